/*
 * Draws one worn Arenite armor piece. Each instance holds the model baked for its slot and the
 * matching texture. On every call it poses that model from the wearer's render state, then submits
 * it for drawing.
 */
package net.draronor.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.draronor.DraroNorMod;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Un renderer par slot : modèle et texture liés au slot.
 */
public final class AreniteArmorRenderer implements ArmorRenderer {
	private final AreniteArmorModel model;
	private final Identifier texture;

	public AreniteArmorRenderer(String slot) {
		this.model = new AreniteArmorModel(slot);
		// For example, slot "boots" gives draronor:textures/entity/armor/arenite_boots.png.
		this.texture = DraroNorMod.id("textures/entity/armor/arenite_" + slot + ".png");
	}

	@Override
	public void render(PoseStack poseStack, SubmitNodeCollector collector, ItemStack itemStack,
			HumanoidRenderState renderState, EquipmentSlot slot, int packedLight, HumanoidModel<HumanoidRenderState> parentModel) {
		// Posing has to come before submission so the armor follows the wearer's limbs in this
		// frame.
		this.model.setupAnim(renderState);
		// A color of -1 sets every ARGB bit, so the texture is drawn untinted and at full alpha.
		collector.submitModel(this.model, renderState, poseStack, RenderTypes.armorCutoutNoCull(this.texture),
				packedLight, OverlayTexture.NO_OVERLAY, -1, null, 0, null);
	}

	@Override
	public boolean shouldRenderDefaultHeadItem(LivingEntity entity, ItemStack stack) {
		// Returning false keeps the default head-item rendering off, so a helmet is drawn only
		// through this model.
		return false;
	}
}
