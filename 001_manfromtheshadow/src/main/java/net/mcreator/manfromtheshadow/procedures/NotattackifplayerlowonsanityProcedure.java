package net.mcreator.manfromtheshadow.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Stops mobs not from this mod from targeting a player when one of this mod's entities is nearby
 * or the player's sanity is low.
 */
@Mod.EventBusSubscriber
public class NotattackifplayerlowonsanityProcedure {

	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// Only new, non-null targets are checked; a mob dropping its target passes through.
		if (event.getNewTarget() != null) {
			execute(event, event.getEntity(), event.getNewTarget());
		}
	}

	public static void execute(Entity mob, Entity target) {
		execute(null, mob, target);
	}

	private static void execute(@Nullable Event event, Entity mob, Entity target) {
		if (mob == null || target == null)
			return;

		// Мобы из нашего мода не затрагиваются
		if (isFromCustomMod(mob))
			return;

		if (mob instanceof Mob && target instanceof Player player) {
			// Если рядом находится сущность из нашего мода, сбрасываем цель и отменяем
			if (hasCustomEntitiesNearby(player)) {
				((Mob) mob).m_6710_(null);
				// event is null when called through the public overload, and then only the target
				// reset applies.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// Returns before the sanity check, since the target is already dropped.
				return;
			}

			// Получаем данные безумия
			double sanity = (player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity;
			boolean hasEffect = player.m_21023_(ManFromTheShadowModMobEffects.INSANITY.get());

			// Uses the raw sanity value, not a rounded one: 1.4 still lets the mob attack, while
			// 1.0 does not.
			if (sanity <= 1.0 || hasEffect) {
				((Mob) mob).m_6710_(null);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}

	// Проверка сущностей из нашего мода
	private static boolean isFromCustomMod(Entity entity) {
		// A null entity counts as not from this mod.
		if (entity == null)
			return false;

		// Проверяем по точному типу сущности
		return entity.m_6095_() == ManFromTheShadowModEntities.DOORMAN.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.MAN_ITSELF.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.PARALYSISMAN.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.SHADOWARM.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.KNIFER.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.BOLVAN.get() ||
				entity.m_6095_() == ManFromTheShadowModEntities.STALKER.get();
	}

	// Проверка наличия сущностей из нашего мода рядом с игроком
	private static boolean hasCustomEntitiesNearby(Player player) {
		if (player.m_9236_() == null)
			return false;

		// Проверяем в радиусе 64 блоков (4 чанка)
		AABB searchArea = new AABB(
				player.m_20185_() - 64, player.m_20186_() - 64, player.m_20189_() - 64,
				player.m_20185_() + 64, player.m_20186_() + 64, player.m_20189_() + 64);

		// The box is a cube 128 blocks on each side, so its corners reach past 64 blocks.
		List<Entity> nearbyEntities = player.m_9236_().m_45933_(player, searchArea);

		for (Entity entity : nearbyEntities) {
			if (isFromCustomMod(entity)) {
				return true;
			}
		}
		return false;
	}
}
