/*
 * The Arenite helmet's own item class, so that the helmet is one distinct instance that the
 * night-vision tick can recognise in a player's head slot.
 */
package net.draronor.item;

import net.minecraft.world.item.Item;

public class AreniteHelmetItem extends Item {
	public AreniteHelmetItem(Item.Properties properties) {
		super(properties);
	}
}
