/*
 * Client HUD hook that tests four procedures against the local player before the GUI renders. It
 * draws a full-window sanity image for each one that returns true.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.Sp1Procedure;
import net.mcreator.manfromtheshadow.procedures.Sp2Procedure;
import net.mcreator.manfromtheshadow.procedures.Sp3Procedure;
import net.mcreator.manfromtheshadow.procedures.Sp4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class SanityOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Window width and height serve as both the drawn size and the texture size, which
		// stretches each image over the full window.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (Sp1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/sp1.png"), 0, 0, 0, 0, w, h, w, h);
		// The checks are independent, so images may stack within one frame, with sp4 drawn last on
		// top. A null player is passed through unchanged.
		if (Sp2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/sp2.png"), 0, 0, 0, 0, w, h, w, h);
		if (Sp3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/sp3.png"), 0, 0, 0, 0, w, h, w, h);
		if (Sp4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/sp4.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
