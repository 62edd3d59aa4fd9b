// Stand-in for Forge, holding only what this mod calls: how the client shows an effect.
package net.minecraftforge.client.extensions.common;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public interface IClientMobEffectExtensions {
	IClientMobEffectExtensions DEFAULT = new IClientMobEffectExtensions() {
	};

	static IClientMobEffectExtensions of(MobEffect effect) {
		return effect.getEffectRendererInternal() instanceof IClientMobEffectExtensions extensions ? extensions : DEFAULT;
	}

	/** Whether the inventory screen lists the effect. */
	default boolean isVisibleInInventory(MobEffectInstance instance) {
		return true;
	}

	/** Whether the HUD shows the effect's icon. */
	default boolean isVisibleInGui(MobEffectInstance instance) {
		return true;
	}
}
