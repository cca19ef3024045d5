/* Stand-in for the game's built-in registries. */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Unlike the game's, these start empty.
 */
public interface BuiltInRegistries {
	Registry<Block> BLOCK = new Registry<>();
	Registry<Item> ITEM = new Registry<>();
	Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
