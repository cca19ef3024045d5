/* Stand-in for Fabric API's biome selectors: names the biomes chosen. */
package net.fabricmc.fabric.api.biome.v1;

public enum BiomeSelectors {
	FOUND_IN_OVERWORLD;

	public static BiomeSelectors foundInOverworld() {
		return FOUND_IN_OVERWORLD;
	}
}
