/* Stand-in for the server's list of connected players. */
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public record PlayerList(List<ServerPlayer> players) {
	public List<ServerPlayer> getPlayers() {
		return players;
	}
}
