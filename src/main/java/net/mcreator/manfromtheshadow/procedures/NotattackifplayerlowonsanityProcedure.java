package net.mcreator.manfromtheshadow.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus; applies to every mob changing its target.
 */
@Mod.EventBusSubscriber
public class NotattackifplayerlowonsanityProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event)
	{
		// Events whose new target is null are ignored, so clearing a target is never blocked here.
		if(event.getNewTarget() != null)
		{
			execute(event, event.getEntity(), event.getNewTarget());
		}
	}
	
	/**
	 * With no event, only the mob-side call runs and nothing is cancelled.
	 */
	public static void execute(Entity mob, Entity target) {
		execute(null, mob, target);
	}
	
	private static void execute(@Nullable Event event, Entity mob, Entity target) {
		if (mob == null || target == null)
			return;
		
		// Проверяем, нужно ли игнорировать мобов из нашего мода
		if (isFromCustomMod(mob)) {
			return;
		}
		
		// Only `Mob` attackers aiming at a player are affected.
		if (mob instanceof Mob && target instanceof Player player) {
			
			// Проверяем наличие наших кастомных мобов рядом с игроком
			if (hasCustomEntitiesNearby(player)) {
				// Если рядом есть наши мобы, не даём остальным мобам атаковать
				((Mob) mob).m_6710_(null);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				return;
			}
			
			// Получаем уровень рассудка игрока (только здесь, после всех проверок)
			double sanity = ((ManFromTheShadowModVariables.PlayerVariables)player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity;
			
			// Проверяем эффект безумия
			boolean hasEffect = player.m_21023_((MobEffect) ManFromTheShadowModMobEffects.INSANITY.get());
			
			// Если уровень рассудка меньше или равен 1 ИЛИ у игрока есть эффект безумия
			if (sanity <= 1 || hasEffect) {
				((Mob) mob).m_6710_(null);
				// Можно также отменить событие, если оно отменяемое
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
	
	/**
	 * Проверяет, является ли entity нашим кастомным мобом
	 */
	private static boolean isFromCustomMod(Entity entity) {
		return entity instanceof DoormanEntity ||
			   entity instanceof KnockingEntity ||
			   entity instanceof ManItselfEntity ||
			   entity instanceof ParalysismanEntity ||
			   entity instanceof ShadowarmEntity ||
			   entity instanceof Shadowhenchman1Entity ||
			   entity instanceof Shadowhenchman2Entity ||
			   entity instanceof Shadowhenchman3Entity ||
			   entity instanceof KniferEntity ||
			   entity instanceof BolvanEntity ||
			   entity instanceof PsychosisEntity ||
			   entity instanceof StalkerEntity;
	}
	
	/**
	 * Проверяет наличие наших кастомных мобов рядом с игроком
	 */
	private static boolean hasCustomEntitiesNearby(Player player) {
		if (player.m_9236_() == null) return false;
		
		// Радиус проверки - 64 блока
		double radius = 64.0;
		// This is a cube 128 blocks wide centred on the player. For example, a player at x=10
		// covers x from -54 to 74.
		AABB searchArea = new AABB(
			player.m_20185_() - radius, player.m_20186_() - radius, player.m_20189_() - radius,
			player.m_20185_() + radius, player.m_20186_() + radius, player.m_20189_() + radius
		);
		
		// Получаем список всех entity рядом с игроком
		List<Entity> nearbyEntities = player.m_9236_().m_45933_(player, searchArea);
		
		for (Entity entity : nearbyEntities) {
			if (isFromCustomMod(entity)) {
				return true;
			}
		}
		
		return false;
	}
}
