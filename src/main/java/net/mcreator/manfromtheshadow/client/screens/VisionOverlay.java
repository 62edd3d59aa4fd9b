/*
 * Uses the same per-frame pattern as the vignette overlay, but with three checks and the textures
 * v1 to v3. Each image is drawn over the whole window when its procedure returns true for the
 * local player. The checks are independent, so several images can stack, with v3 drawn last.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.V1pProcedure;
import net.mcreator.manfromtheshadow.procedures.V2pProcedure;
import net.mcreator.manfromtheshadow.procedures.V3pProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class VisionOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The player is looked up once per frame and handed unchanged to every check, so all three
		// tests see the same reference within one frame.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (V1pProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/v1.png"), 0, 0, 0, 0, w, h, w, h);
		if (V2pProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/v2.png"), 0, 0, 0, 0, w, h, w, h);
		if (V3pProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/v3.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
