/* Stand-in for block behaviour: Properties record each call. */
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public interface BlockBehaviour {
	class Properties {
		public final Map<String, List<Object>> recorded = new LinkedHashMap<>();

		public static Properties of() {
			return new Properties();
		}

		/**
		 * Only records the method name and arguments, replacing any earlier call of that name,
		 * instead of setting the game's block settings.
		 */
		private Properties record(String name, Object... values) {
			recorded.put(name, List.of(values));
			return this;
		}

		public Properties mapColor(MapColor color) {
			return record("mapColor", color);
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			return record("strength", destroyTime, explosionResistance);
		}

		public Properties sound(SoundType sound) {
			return record("sound", sound);
		}

		public Properties requiresCorrectToolForDrops() {
			return record("requiresCorrectToolForDrops");
		}

		public Properties setId(ResourceKey<Block> id) {
			return record("setId", id);
		}
	}
}
