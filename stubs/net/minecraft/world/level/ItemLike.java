/* Stand-in for anything that stands for an item: an item or a block. */
package net.minecraft.world.level;

public interface ItemLike {
}
