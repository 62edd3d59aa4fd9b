/*
 * Declares an empty deferred registry for creative tabs and, on the mod event bus, adds this mod's
 * items to two existing tabs while their contents are built. It calls get() on the item objects,
 * so item registration must already have run.
 */
package net.mcreator.manfromtheshadow.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManFromTheShadowModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "man_from_the_shadow");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each event carries one tab key: the knife and orange pills go to the first tab compared
		// here, and the blue pills to the second.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(ManFromTheShadowModItems.KNIFEFORQTE.get());
			tabData.m_246326_(ManFromTheShadowModItems.ORANGEPILLS.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(ManFromTheShadowModItems.BLUE_PILLS.get());
		}
	}
}
