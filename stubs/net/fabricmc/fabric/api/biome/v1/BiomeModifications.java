/* Stand-in for Fabric API's biome modifications: addFeature records what was asked. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public interface BiomeModifications {
	List<Addition> ADDED = new ArrayList<>();

	record Addition(BiomeSelectors selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
	}

	/**
	 * Only records the call; Fabric API adds the feature to biomes.
	 */
	static void addFeature(BiomeSelectors selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
		ADDED.add(new Addition(selector, step, feature));
	}
}
