// Stand-in for Forge, holding only what this mod calls: how the client draws an item.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(Item item) {
		return item.getRenderPropertiesInternal() instanceof IClientItemExtensions extensions ? extensions : DEFAULT;
	}

	/** The renderer of an item drawn by code rather than by its json model; null draws none. */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}
