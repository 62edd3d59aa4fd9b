package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber. While a ParalysismanEntity is near the local player, it blocks wake-up
 * buttons and all screen input.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class BlockwakeupProcedure {

	@SubscribeEvent
	public static void onGuiInit(ScreenEvent.Init.Post event) {
		// Пройтись по всем кнопкам GUI и отключить те, что связаны с пробуждением, если рядом есть ParalysismanEntity
		for (Object widgetObj : event.getListenersList()) {
			if (widgetObj instanceof Button button) {
				String buttonText = button.m_6035_().getString().toLowerCase();

				if ((buttonText.contains("wake") || buttonText.contains("просн") || buttonText.contains("встать") || buttonText.contains("rise")) && hasParalysisEntityNearby()) {
					// Deactivates the button and relabels it; this is only checked once, when the
					// screen is built.
					button.f_93623_ = false;
					button.m_93666_(Component.m_237113_("§cCan't wake up"));
				}
			}
		}
	}

	@SubscribeEvent
	public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
		if (hasParalysisEntityNearby()) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onKeyPress(ScreenEvent.KeyPressed.Pre event) {
		// Запретить нажатие клавиши ESC и других
		if (hasParalysisEntityNearby()) {
			event.setCanceled(true);
		}
	}

	private static boolean hasParalysisEntityNearby() {
		// Before a world is loaded there is no local player; returning false keeps menus usable.
		Player player = net.minecraft.client.Minecraft.m_91087_().f_91074_;
		if (player == null)
			return false;

		// A box of size 4 is centred on the player, so it reaches 2 blocks in each direction.
		return !player.m_9236_().m_6443_(ParalysismanEntity.class, AABB.m_165882_(player.m_20182_(), 4, 4, 4), e -> true).isEmpty();
	}
}
