/*
 * Draws up to four vignette textures over the whole window on the client, before the GUI renders
 * each frame. Four procedures are checked in a fixed order, each for the local player. Each one
 * that returns true makes its matching texture draw. Any combination can show in one frame, and
 * later textures land on top of earlier ones.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.VingetteP1Procedure;
import net.mcreator.manfromtheshadow.procedures.VingetteP2Procedure;
import net.mcreator.manfromtheshadow.procedures.VingetteP3Procedure;
import net.mcreator.manfromtheshadow.procedures.VingetteP4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class VingetteOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read again on every call, so a resized window is covered on the next frame.
		// Both are passed twice below, once as the drawn area and once as the texture size, so
		// each image is stretched whole onto the window.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (VingetteP1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/vingette1.png"), 0, 0, 0, 0, w, h, w, h);
		if (VingetteP2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/vingette2.png"), 0, 0, 0, 0, w, h, w, h);
		if (VingetteP3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/vingette3.png"), 0, 0, 0, 0, w, h, w, h);
		if (VingetteP4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/vingette4.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
