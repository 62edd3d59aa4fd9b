/*
 * Drives each PsychosisEntity every tick from the map's psychosisbehavior value and removes it
 * under several conditions. The nearest player within a 300-block box anchors all the behaviour.
 * Value 1 makes the entity face and target that player. Value 2 makes it face the player, path
 * toward it, and apply an effect to itself when near. Every 20 game ticks on a ServerLevel it is
 * removed in three cases: the nearest player's sanity is at most 2, a listed entity class is
 * within 16 blocks per axis, or its target lacks the Psychosis effect.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;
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
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PsychosisAIProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// LivingTickEvent fires for every living entity, so the PsychosisEntity check below
		// filters out all others.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof PsychosisEntity) {
			// The 300-block box reaches 150 each way from the entity. Players are sorted by
			// m_20275_, which is compared with 48 * 48 below and so serves as a squared distance.
			Player nearestPlayer = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 300, 300, 300), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
			// With no player in range, the method returns before any despawn check, so a distant
			// Psychosis is never removed here.
			if (nearestPlayer == null) {
				return;
			}
			if (ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior == 1.0) {
				// It faces a point 1.5 above the player's position rather than the player's base.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (nearestPlayer.m_20182_().m_82549_(new Vec3(0, 1.5, 0))));
				if (entity instanceof Mob _entity)
					_entity.m_6710_(nearestPlayer);
			}
			if (ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior == 2.0) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (nearestPlayer.m_20182_().m_82549_(new Vec3(0, 1.5, 0))));
				if (entity instanceof Mob _entity) {
					_entity.m_21573_().m_5624_(nearestPlayer, 1);
					// 48 * 48 = 2304, so the effect applies within 48 blocks. The effect goes on
					// the Psychosis itself, at amplifier 3 for 60 ticks, and is reapplied on every
					// tick in range.
					if ((entity.m_20275_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_())) <= 48 * 48) {
						if (entity instanceof LivingEntity _livEnt && !entity.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
					}
				}
			}
			// Despawn check once per second (every 20 game ticks)
			if (entity instanceof Mob && !entity.m_9236_().m_5776_()) {
				if (world instanceof ServerLevel serverLevel) {
					// Game time modulo 20 limits these checks to one tick in twenty.
					if (serverLevel.m_46467_() % 20 == 0) {
						boolean shouldDespawnBySanity = shouldDespawnBySanity(nearestPlayer);
						boolean shouldDespawnByNearbyEntities = hasOtherModEntitiesNearby(world, entity, x, y, z);
						if (shouldDespawnBySanity || shouldDespawnByNearbyEntities) {
							entity.m_146870_();
							// When both reasons hold, the printed reason is the sanity one because
							// that test comes first in the conditional.
							System.out.println("Psychosis \u0434\u0435\u0441\u043f\u0430\u0432\u043d\u0435\u043d: " + (shouldDespawnBySanity ? "sanity <= 2" : "\u0440\u044f\u0434\u043e\u043c \u0434\u0440\u0443\u0433\u0438\u0435 \u0441\u0443\u0449\u043d\u043e\u0441\u0442\u0438 \u043c\u043e\u0434\u0430"));
						}
					}
				}
			}
			// The target checked here is the one set through m_6710_ under behavior 1. The entity
			// is also removed when that target does not carry PSYCHOSISPOTIONEFFECT, again only on
			// ticks divisible by 20.
			if (entity instanceof Mob _mob && _mob.m_5448_() != null) {
				if (!_mob.m_5448_().m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get())
						&& !entity.f_19853_.m_5776_() && world instanceof ServerLevel _level && (_level.m_46467_() % 20 == 0))
					entity.m_146870_();
			}
		}
	}

	// Проверяет sanity <= 2
	private static boolean shouldDespawnBySanity(Player player) {
		if (player == null)
			return false;
		// A player without the capability is judged on a fresh PlayerVariables' default sanity.
		double sanity = player
				.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())
				.sanity;
		return sanity <= 2;
	}

	// Проверяет наличие других сущностей мода в радиусе 16 блоков
	private static boolean hasOtherModEntitiesNearby(LevelAccessor world, Entity currentEntity, double x, double y, double z) {
		// The area is a box 32 blocks along each axis, so it reaches 16 blocks each way and covers
		// corners out to about 27.7 blocks.
		double searchRadius = 16.0;
		// Список классов сущностей мода, которых считаем "другими"
		Class<?>[] modEntityClasses = {
				DoormanEntity.class,
				KnockingEntity.class,
				ManItselfEntity.class,
				ParalysismanEntity.class,
				ShadowarmEntity.class,
				Shadowhenchman1Entity.class,
				Shadowhenchman2Entity.class,
				Shadowhenchman3Entity.class,
				KniferEntity.class,
				BolvanEntity.class,
				StalkerEntity.class
		};
		AABB searchArea = AABB.m_165882_(new Vec3(x, y, z), searchRadius * 2, searchRadius * 2, searchRadius * 2);
		List<Entity> nearbyEntities = world.m_45976_(Entity.class, searchArea);
		for (Entity nearbyEntity : nearbyEntities) {
			if (nearbyEntity == currentEntity)
				continue; // Исключаем текущую сущность
			for (Class<?> entityClass : modEntityClasses) {
				if (entityClass.isInstance(nearbyEntity)) {
					// The search returns at the first match, so one listed entity in the box is
					// enough to cause removal.
					return true; // Найдена другая сущность мода
				}
			}
		}
		return false;
	}
}
