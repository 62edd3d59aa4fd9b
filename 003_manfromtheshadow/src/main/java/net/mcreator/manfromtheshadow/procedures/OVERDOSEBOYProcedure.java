package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs for every player each tick. Once the world's day count reaches 3 and the OVERDOSE amplifier
 * is 2 or more, it may make a Psychosis appear.
 */
@Mod.EventBusSubscriber
public class OVERDOSEBOYProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a START and an END phase. Acting only on END keeps the random
		// roll to once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The search box is 1488 on each axis, centred on the player. The 0.0075 roll is per tick, so
	 * at 20 ticks a second it passes about 0.15 times a second.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Only when no other haunting entity is nearby
		if (ManFromTheShadowModVariables.MapVariables.get(world).daycount >= 3
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()) ? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) >= 2
				&& world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(BolvanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(SpottedEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(DoormanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(ParalysismanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(KniferEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(BolvanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(PsychosisEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& world.m_6443_(RainmanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
				&& Math.random() < 0.0075) {
			// 85% of passes use the summon procedure and set the chase behaviour. The other 15%
			// set the stare behaviour and spawn one entity directly.
			if (Math.random() < 0.85) {
				SummonPsychosisProcedure.execute(world, entity);
				// psychosisbehavior is a single world-wide map value. Setting it changes what
				// every PsychosisEntity does, not only the one just summoned.
				ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior = 2;
				ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
			} else {
				// The behaviour is set and synced before spawning, so the new entity reads 1 on
				// its first AI tick.
				ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior = 1;
				ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				// The horizontal facing matches only one of these four checks, so at most one
				// entity spawns, 5 blocks ahead. Nothing spawns if the m_60815_ check passes for
				// that block.
				if (entity.m_6350_() == Direction.WEST && !world.m_8055_(new BlockPos(x - 5, y, z)).m_60815_()) {
					// Spawning needs a ServerLevel, so a client-side call reaches here but never
					// spawns.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new PsychosisEntity(ManFromTheShadowModEntities.PSYCHOSIS.get(), _level);
						entityToSpawn.m_7678_(x - 5, y, z, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (entity.m_6350_() == Direction.EAST && !world.m_8055_(new BlockPos(x + 5, y, z)).m_60815_()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new PsychosisEntity(ManFromTheShadowModEntities.PSYCHOSIS.get(), _level);
						entityToSpawn.m_7678_(x + 5, y, z, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (entity.m_6350_() == Direction.NORTH && !world.m_8055_(new BlockPos(x, y, z - 5)).m_60815_()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new PsychosisEntity(ManFromTheShadowModEntities.PSYCHOSIS.get(), _level);
						entityToSpawn.m_7678_(x, y, z - 5, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (entity.m_6350_() == Direction.SOUTH && !world.m_8055_(new BlockPos(x, y, z + 5)).m_60815_()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new PsychosisEntity(ManFromTheShadowModEntities.PSYCHOSIS.get(), _level);
						entityToSpawn.m_7678_(x, y, z + 5, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
