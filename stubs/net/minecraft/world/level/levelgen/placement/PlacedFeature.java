/* Stand-in for a placed feature: only its type is used, in resource keys. */
package net.minecraft.world.level.levelgen.placement;

public interface PlacedFeature {
}
