/* Stand-in for Fabric API's armor renderer: register keeps each item's factory for the game. */
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public interface ArmorRenderer {
	Map<ItemLike, Factory> FACTORIES = new LinkedHashMap<>();

	void render(PoseStack poseStack, SubmitNodeCollector collector, ItemStack itemStack, HumanoidRenderState renderState,
			EquipmentSlot slot, int packedLight, HumanoidModel<HumanoidRenderState> parentModel);

	default boolean shouldRenderDefaultHeadItem(LivingEntity entity, ItemStack stack) {
		return true;
	}

	static void register(Factory factory, ItemLike... items) {
		for (ItemLike item : items) {
			// A second register replaces the factory here, where Fabric API throws.
			FACTORIES.put(item, factory);
		}
	}

	interface Factory {
		ArmorRenderer createArmorRenderer(Object context);
	}
}
