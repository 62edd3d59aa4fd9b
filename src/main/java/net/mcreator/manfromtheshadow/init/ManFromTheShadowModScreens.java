/*
 * On the client only, binds each of the four registered menu types to the screen class that
 * displays it. Without these bindings, opening one of those menus on the client would have no
 * screen to show.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.client.gui.FirstScreen;
import net.mcreator.manfromtheshadow.client.gui.GuhScreen;
import net.mcreator.manfromtheshadow.client.gui.SecondScreen;
import net.mcreator.manfromtheshadow.client.gui.ThirdScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ManFromTheShadowModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Deferred to the main thread so the four bindings are not made while other mods run their
		// parallel client setup. By this point the menu RegistryObjects are filled, so get()
		// succeeds.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ManFromTheShadowModMenus.SECOND.get(), SecondScreen::new);
			MenuScreens.m_96206_(ManFromTheShadowModMenus.FIRST.get(), FirstScreen::new);
			MenuScreens.m_96206_(ManFromTheShadowModMenus.THIRD.get(), ThirdScreen::new);
			MenuScreens.m_96206_(ManFromTheShadowModMenus.GUH.get(), GuhScreen::new);
		});
	}
}
