/* Stand-in for the game's item: keeps the Properties it was built with, which record each call. */
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public final Properties properties;

	/**
	 * Needs no setId; the game's Item throws without one.
	 */
	public Item(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public final Map<String, List<Object>> recorded = new LinkedHashMap<>();

		/**
		 * Only records calls; the game's methods set item components.
		 */
		private Properties record(String name, Object... values) {
			recorded.put(name, List.of(values));
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			return record("setId", id);
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return record("sword", material, attackDamage, attackSpeed);
		}

		public Properties repairable(TagKey<Item> repairItems) {
			return record("repairable", repairItems);
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			return record("humanoidArmor", material, type);
		}

		public Properties useBlockDescriptionPrefix() {
			return record("useBlockDescriptionPrefix");
		}
	}
}
