/* Stand-in for a game registry: keeps its entries in order, so that it can be listed. */
package net.minecraft.core;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceKey;

public class Registry<T> extends LinkedHashMap<ResourceKey<T>, T> {
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		registry.put(key, value);
		return value;
	}
}
