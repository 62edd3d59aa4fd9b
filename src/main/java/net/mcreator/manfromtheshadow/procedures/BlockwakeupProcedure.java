/*
 * On the client, holds the player in screens while a PARALYSISMAN entity is near. Every handler
 * asks hasParalysisEntityNearby, which searches the local player's level for that entity type
 * inside a box of size 4 centred on the player, so only entities within 2 blocks along each axis
 * count. When a screen finishes building, buttons whose lower-cased label holds one of four wake
 * words are disabled and relabelled, and while the entity stays near, mouse and key presses on any
 * screen are cancelled.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class BlockwakeupProcedure {
	@SubscribeEvent
	public static void onGuiInit(ScreenEvent.Init.Post event) {
		// Проходим по всем виджетам
		for (Object obj : event.getListenersList()) {
			if (obj instanceof Button button) {
				String text = button.m_6035_().getString().toLowerCase();

				// The label test runs once per screen build, so an entity that arrives later
				// leaves the button enabled, though the mouse handler below still cancels its
				// clicks.
				if ((text.contains("wake") || text.contains("просн") ||
						text.contains("встать") || text.contains("rise")) &&
						hasParalysisEntityNearby()) {
					button.f_93623_ = false;
					button.m_93666_(Component.m_237113_("§cCan't wake up"));
				}
			}
		}
	}

	// Блокировка кликов мыши
	@SubscribeEvent
	public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
		if (hasParalysisEntityNearby()) {
			event.setCanceled(true);
		}
	}

	// Блокировка клавиш (например, ESC)
	@SubscribeEvent
	public static void onKeyPress(ScreenEvent.KeyPressed.Pre event) {
		if (hasParalysisEntityNearby()) {
			event.setCanceled(true);
		}
	}

	// Проверка наличия сущности рядом
	private static boolean hasParalysisEntityNearby() {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null || player.m_9236_() == null)
			return false;

		// Безопасное получение типа сущности
		EntityType<?> paralysisType = ManFromTheShadowModEntities.PARALYSISMAN.get();
		if (paralysisType == null)
			return false;

		// Ищем сущностей в области 4x4x4 блока вокруг игрока
		return !player.m_9236_().m_142425_(
				paralysisType,
				AABB.m_165882_(player.m_20182_(), 4.0, 4.0, 4.0),
				e -> true).isEmpty();
	}
}
