/*
 * On the client, links each Arenite armor item to its own renderer. The slot string picks both the
 * part list under slots in arenite_worn.json and the texture file.
 */
package net.draronor.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.draronor.registry.DraroNorContent;

public final class DraroNorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// These item fields stay null until DraroNorContent.register has run.
		ArmorRenderer.register(ctx -> new AreniteArmorRenderer("helmet"), DraroNorContent.ARENITE_HELMET);
		ArmorRenderer.register(ctx -> new AreniteArmorRenderer("chestplate"), DraroNorContent.ARENITE_CHESTPLATE);
		ArmorRenderer.register(ctx -> new AreniteArmorRenderer("leggings"), DraroNorContent.ARENITE_LEGGINGS);
		ArmorRenderer.register(ctx -> new AreniteArmorRenderer("boots"), DraroNorContent.ARENITE_BOOTS);
	}
}
