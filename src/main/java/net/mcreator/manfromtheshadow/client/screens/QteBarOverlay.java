/*
 * Client HUD hook that runs before the GUI draws each frame. It tests six procedures against the
 * local player and stretches the matching qtebar image over the window for each one that returns
 * true.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.QteBarP1Procedure;
import net.mcreator.manfromtheshadow.procedures.QteBarP2Procedure;
import net.mcreator.manfromtheshadow.procedures.QteBarP3Procedure;
import net.mcreator.manfromtheshadow.procedures.QteBarP4Procedure;
import net.mcreator.manfromtheshadow.procedures.QteBarP5Procedure;
import net.mcreator.manfromtheshadow.procedures.QteBarP6Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class QteBarOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Both values also serve as the texture size in each draw call, so every image is scaled
		// to exactly fill the window whatever its own pixel size.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Passed to all six procedures even when null, which happens when there is no local
		// player.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (QteBarP1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/qtebar1.png"), 0, 0, 0, 0, w, h, w, h);
		// The checks are not exclusive. If several procedures return true in one frame, all their
		// images are drawn, with qtebar6 drawn last and on top.
		if (QteBarP2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/qtebar2.png"), 0, 0, 0, 0, w, h, w, h);
		if (QteBarP3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/qtebar3.png"), 0, 0, 0, 0, w, h, w, h);
		if (QteBarP4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/qtebar4.png"), 0, 0, 0, 0, w, h, w, h);
		if (QteBarP5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/qtebar5.png"), 0, 0, 0, 0, w, h, w, h);
		if (QteBarP6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/qtebar6.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
