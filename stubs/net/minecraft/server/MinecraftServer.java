/* Stand-in for the game's server: only its player list. */
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;

public record MinecraftServer(PlayerList playerList) {
	public PlayerList getPlayerList() {
		return playerList;
	}
}
