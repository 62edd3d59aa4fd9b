/*
 * Client HUD hook that runs each frame before the GUI draws. It checks three procedures against
 * the local player and stretches a talk image over the window for each one that returns true.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.Talkp1Procedure;
import net.mcreator.manfromtheshadow.procedures.Talkp2Procedure;
import net.mcreator.manfromtheshadow.procedures.Talkp3Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class TalkOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		// The window size is also given as the texture size, so each image fills the window
		// whatever its resolution.
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (Talkp1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/talkp1.png"), 0, 0, 0, 0, w, h, w, h);
		// Tested independently of the others, so talkp2 and talkp3 can draw over talkp1 in the
		// same frame. The player passed in may be null.
		if (Talkp2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/talkp2.png"), 0, 0, 0, 0, w, h, w, h);
		if (Talkp3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/talkp3.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
