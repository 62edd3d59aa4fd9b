/*
 * Client HUD hook that draws up to four full-window madness images each frame, one for every
 * procedure that returns true for the local player.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.MadnessProcedure1Procedure;
import net.mcreator.manfromtheshadow.procedures.MadnessProcedure2Procedure;
import net.mcreator.manfromtheshadow.procedures.MadnessProcedure3Procedure;
import net.mcreator.manfromtheshadow.procedures.MadnessProcedure4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class MadnessOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Read from the event on every frame, so the images follow a resized window. Both values
		// also serve as the texture size, which stretches each image to fill the window.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// May be null when no player is loaded, and it is passed as is to each procedure.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (MadnessProcedure1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/madness1.png"), 0, 0, 0, 0, w, h, w, h);
		// There are no else branches, so several images can show together. They are drawn in
		// order, which leaves madness4 on top.
		if (MadnessProcedure2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/madness2.png"), 0, 0, 0, 0, w, h, w, h);
		if (MadnessProcedure3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/madness3.png"), 0, 0, 0, 0, w, h, w, h);
		if (MadnessProcedure4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/madness4.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
