/* Stand-in for the overlay texture: the packed value that means no overlay. */
package net.minecraft.client.renderer.texture;

public interface OverlayTexture {
	int NO_OVERLAY = 10 << 16;
}
