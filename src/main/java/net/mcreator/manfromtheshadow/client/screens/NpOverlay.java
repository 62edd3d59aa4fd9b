/*
 * Client HUD hook that asks five procedures about the local player before the GUI renders. It
 * stretches the matching nbp image over the window for each true result.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.NBP1Procedure;
import net.mcreator.manfromtheshadow.procedures.NBP2Procedure;
import net.mcreator.manfromtheshadow.procedures.NBP3Procedure;
import net.mcreator.manfromtheshadow.procedures.NBP4Procedure;
import net.mcreator.manfromtheshadow.procedures.NBP5Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class NpOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Width and height are used for both the target rectangle and the texture size, so the
		// whole image maps onto the whole window.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Null when no local player exists, and the procedures receive it without any check.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (NBP1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/nbp1.png"), 0, 0, 0, 0, w, h, w, h);
		// Each check stands alone, so more than one image can be drawn per frame, with later ones
		// over earlier ones.
		if (NBP2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/nbp2.png"), 0, 0, 0, 0, w, h, w, h);
		if (NBP3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/nbp3.png"), 0, 0, 0, 0, w, h, w, h);
		if (NBP4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/nbp4.png"), 0, 0, 0, 0, w, h, w, h);
		if (NBP5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/nbp5.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
