/* Stand-in for the game's equipment assets: the key of their registry. */
package net.minecraft.world.item.equipment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public interface EquipmentAssets {
	ResourceKey<Registry<EquipmentAssets>> ROOT_ID = Registries.key("equipment_asset");
}
