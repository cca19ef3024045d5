/* Stand-in for the renderer's collector of models to draw: the game says what it keeps. */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public interface SubmitNodeCollector {
	void submitModel(HumanoidModel<?> model, HumanoidRenderState state, PoseStack poseStack, RenderTypes.RenderType renderType,
			int light, int overlay, int color, Object sprite, int outlineColor, Object crumbling);
}
