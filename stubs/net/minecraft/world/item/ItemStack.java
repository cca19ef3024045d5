/* Stand-in for a stack of one item; the empty stack holds air. */
package net.minecraft.world.item;

public record ItemStack(Item item) {
	public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));

	public Item getItem() {
		return item;
	}
}
