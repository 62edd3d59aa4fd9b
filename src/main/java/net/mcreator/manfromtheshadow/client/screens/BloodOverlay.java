/*
 * Client-side HUD hook that runs before the GUI is drawn each frame. It asks two procedures about
 * the local player and stretches a full-screen blood image for each one that returns true.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.procedures.BloodPProcedure;
import net.mcreator.manfromtheshadow.procedures.BloodPnearProcedure;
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
public class BloodOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// With no local player, world stays null and the coordinates stay 0. These values still go
		// to both procedures, which must cope with them.
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// The window size is passed both as the drawn size and as the texture size, so the image
		// covers the whole window from the top-left corner.
		if (BloodPProcedure.execute(world, x, y, z, entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/blood1.png"), 0, 0, 0, 0, w, h, w, h);
		// Checked independently of the first test, so both images can show at once, with blood2
		// drawn over blood1.
		if (BloodPnearProcedure.execute(world, x, y, z, entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("man_from_the_shadow:textures/screens/blood2.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
