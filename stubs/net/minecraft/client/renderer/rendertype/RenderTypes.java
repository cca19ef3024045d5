/* Stand-in for the game's render types: a name and the texture it draws with. */
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public interface RenderTypes {
	record RenderType(String name, Identifier texture) {
	}

	static RenderType armorCutoutNoCull(Identifier texture) {
		return new RenderType("armor_cutout_no_cull", texture);
	}
}
