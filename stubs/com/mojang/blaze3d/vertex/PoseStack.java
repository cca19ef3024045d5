/* Stand-in for the renderer's matrix stack. */
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
