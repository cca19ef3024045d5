/*
 * Common-side entry point: on start it registers the mod's blocks, items, creative tab and tick
 * hook, then its world generation, and logs one line once both are done.
 */
package net.draronor;

import net.fabricmc.api.ModInitializer;
import net.draronor.registry.DraroNorContent;
import net.draronor.world.DraroNorWorldgen;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DraroNorMod implements ModInitializer {
	public static final String MOD_ID = "draronor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Builds an identifier in the mod's namespace, e.g. id("arenite_ore") gives
	 * draronor:arenite_ore.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		DraroNorContent.register();
		DraroNorWorldgen.register();
		LOGGER.info("[DraroNor] Arénite chargée : minerai, armure et Lame d'Arène prêts pour le PvP faction.");
	}
}
