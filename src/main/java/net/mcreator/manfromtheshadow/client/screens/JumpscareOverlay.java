/*
 * Client HUD hook that, unlike the player-based overlays, passes only the local player's level to
 * five procedures. It draws a full-window image for each procedure that returns true.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.P1Procedure;
import net.mcreator.manfromtheshadow.procedures.P2Procedure;
import net.mcreator.manfromtheshadow.procedures.P3Procedure;
import net.mcreator.manfromtheshadow.procedures.P4Procedure;
import net.mcreator.manfromtheshadow.procedures.P5Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class JumpscareOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Stays null while there is no local player, and the procedures are still called with null
		// in that case.
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
		}
		// Width and height serve as both the drawn size and the texture size, so the image is
		// stretched over the whole window.
		if (P1Procedure.execute(world))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/p1.png"), 0, 0, 0, 0, w, h, w, h);
		// Each condition is checked on its own, so the images can stack within one frame, with p5
		// drawn over p1.
		if (P2Procedure.execute(world))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/p2.png"), 0, 0, 0, 0, w, h, w, h);
		if (P3Procedure.execute(world))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/p3.png"), 0, 0, 0, 0, w, h, w, h);
		if (P4Procedure.execute(world))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/p4.png"), 0, 0, 0, 0, w, h, w, h);
		if (P5Procedure.execute(world))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/p5.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
