/* Stand-in for the game's sound events. */
package net.minecraft.sounds;

public enum SoundEvents {
	ARMOR_EQUIP_DIAMOND
}
