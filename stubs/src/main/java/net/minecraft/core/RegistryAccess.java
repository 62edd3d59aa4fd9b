// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	/** The one set of registries the stand-in's levels share. */
	RegistryAccess ALL = new RegistryAccess() {
	};

	/** registryOrThrow */
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return new Registry<E>() {
		};
	}
}
