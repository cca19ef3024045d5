/*
 * World generation: adds the Arenite ore placed feature, defined in the mod's data files, to every
 * overworld biome at the underground-ores step.
 */
package net.draronor.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.draronor.DraroNorMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class DraroNorWorldgen {
	public static final ResourceKey<PlacedFeature> ARENITE_ORE_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE, DraroNorMod.id("arenite_ore"));

	private DraroNorWorldgen() {
	}

	public static void register() {
		BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, ARENITE_ORE_PLACED_KEY);
	}
}
