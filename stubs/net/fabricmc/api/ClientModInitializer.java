/* Stand-in for Fabric Loader's client entry point: the game calls onInitializeClient once at start. */
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
