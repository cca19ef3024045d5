/* Stand-in for Fabric Loader's main entry point: the game calls onInitialize once at start. */
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
