/*
 * Registers client-only display hooks on the mod event bus. Seven of the mod's status effects are
 * hidden from both the inventory screen and the on-screen effect list. Two items are drawn by
 * custom renderers instead of their baked models. Nothing here changes game state; it only changes
 * how effects and items appear.
 */
package net.mcreator.manfromtheshadow.client;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.item.renderer.KnifeforqteItemRenderer;
import net.mcreator.manfromtheshadow.item.renderer.OrangepillsItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * The subscription is made only on the client distribution, so a dedicated server never runs this
 * registration.
 */
@EventBusSubscriber(modid = "man_from_the_shadow", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ManFromTheShadowModClientExtensions {
	@SubscribeEvent
	public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
		// One extension instance is shared by all seven effects listed after it. Both overrides
		// return false, so those effects stay active but show no icon in either place.
		event.registerMobEffect(new IClientMobEffectExtensions() {
			@Override
			public boolean isVisibleInInventory(MobEffectInstance mobEffectInstance) {
				return false;
			}

			@Override
			public boolean isVisibleInGui(MobEffectInstance mobEffectInstance) {
				return false;
			}
		}, ManFromTheShadowModMobEffects.INSANITY, ManFromTheShadowModMobEffects.DOWNEDEFFECT, ManFromTheShadowModMobEffects.EVENT_CD, ManFromTheShadowModMobEffects.RANDOMASSPOTIONEFFECT, ManFromTheShadowModMobEffects.SCREENSHAKE, ManFromTheShadowModMobEffects.SWIMSWIMSWIM, ManFromTheShadowModMobEffects.TAKEDOOOW_NCOOLDOWN);
		event.registerItem(new IClientItemExtensions() {
			// Built once per extension instance, so every render call for this item reuses the
			// same renderer; the orange pills item gets its own separate instance below.
			private final BlockEntityWithoutLevelRenderer renderer = new KnifeforqteItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		}, ManFromTheShadowModItems.KNIFEFORQTE.get());
		event.registerItem(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new OrangepillsItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		}, ManFromTheShadowModItems.ORANGEPILLS.get());
	}
}
