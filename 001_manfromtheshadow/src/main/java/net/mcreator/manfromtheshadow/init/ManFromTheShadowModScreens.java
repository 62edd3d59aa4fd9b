package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.client.gui.GuhScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ManFromTheShadowModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers run in parallel, so this call is deferred to the main thread.
		event.enqueueWork(() -> {
			// GUH must already be registered when this runs, or get() throws.
			MenuScreens.m_96206_(ManFromTheShadowModMenus.GUH.get(), GuhScreen::new);
		});
	}
}
