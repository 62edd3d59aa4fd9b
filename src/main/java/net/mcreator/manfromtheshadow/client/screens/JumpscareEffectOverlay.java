/*
 * Client HUD hook that runs on each pre-GUI render. It passes the local player, which may be null,
 * to five procedures and draws a matching full-window image for each one that returns true.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.JP28Procedure;
import net.mcreator.manfromtheshadow.procedures.JP29Procedure;
import net.mcreator.manfromtheshadow.procedures.JP30Procedure;
import net.mcreator.manfromtheshadow.procedures.JP31Procedure;
import net.mcreator.manfromtheshadow.procedures.JP32Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class JumpscareEffectOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The window size from the event is used both as the drawn size and as the texture size,
		// so each image is scaled to cover the whole window from the top-left corner.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (JP28Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/jp28.png"), 0, 0, 0, 0, w, h, w, h);
		// Every test is independent, so several images can be drawn in one frame, each later one
		// on top of the earlier ones.
		if (JP29Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/jp29.png"), 0, 0, 0, 0, w, h, w, h);
		if (JP30Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/jp30.png"), 0, 0, 0, 0, w, h, w, h);
		if (JP31Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/jp31.png"), 0, 0, 0, 0, w, h, w, h);
		if (JP32Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/jp32.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
