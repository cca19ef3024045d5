/* Stand-in for Fabric API's server tick events: END_SERVER_TICK keeps its listeners for the game. */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public interface ServerTickEvents {
	Event END_SERVER_TICK = new Event();

	interface EndTick {
		void onEndTick(MinecraftServer server);
	}

	class Event extends ArrayList<EndTick> {
		public void register(EndTick listener) {
			add(listener);
		}
	}
}
