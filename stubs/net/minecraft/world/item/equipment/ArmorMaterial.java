/* Stand-in for an armor material: the values its pieces share. */
package net.minecraft.world.item.equipment;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record ArmorMaterial(int durability, Map<ArmorType, Integer> defense, int enchantmentValue, SoundEvents equipSound,
		float toughness, float knockbackResistance, TagKey<Item> repairIngredient, ResourceKey<EquipmentAssets> assetId) {
}
