/* Stand-in for the game's registry keys. */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public interface Registries {
	ResourceKey<Registry<Item>> ITEM = key("item");
	ResourceKey<Registry<Block>> BLOCK = key("block");
	ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
	ResourceKey<Registry<PlacedFeature>> PLACED_FEATURE = key("worldgen/placed_feature");

	static <T> ResourceKey<Registry<T>> key(String name) {
		// Parent is null here; the game's registry keys name the root registry.
		return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", name));
	}
}
