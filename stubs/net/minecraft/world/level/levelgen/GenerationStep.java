/* Stand-in for the game's world generation steps. */
package net.minecraft.world.level.levelgen;

public interface GenerationStep {
	enum Decoration {
		UNDERGROUND_ORES
	}
}
