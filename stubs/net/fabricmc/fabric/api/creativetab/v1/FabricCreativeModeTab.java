/* Stand-in for Fabric API's creative tab entry: hands out the game's tab builder. */
package net.fabricmc.fabric.api.creativetab.v1;

import net.minecraft.world.item.CreativeModeTab;

public interface FabricCreativeModeTab {
	static CreativeModeTab.Builder builder() {
		return new CreativeModeTab.Builder();
	}
}
