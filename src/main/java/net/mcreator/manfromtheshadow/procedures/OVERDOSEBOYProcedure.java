/*
 * Runs on every player tick and, when the world and player conditions allow it, sometimes brings a
 * Psychosis into play. onPlayerTick passes the player's level, coordinates and the player itself
 * to the private execute. That method checks the map's daycount and the player's pills_taken and
 * sanity. It then checks that none of the listed entity classes turns up in the query boxes, and
 * that the Overdose amplifier or sanity condition holds. A random roll finally picks one of two
 * outcomes, and each outcome writes psychosisbehavior into the map variables for
 * PsychosisAIProcedure to read.
 */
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OVERDOSEBOYProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase, so filtering on END runs the
		// logic once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both player reads fall back to a fresh PlayerVariables when the capability is absent, so
		// a player without it is judged on default pills_taken and sanity values.
		if (ManFromTheShadowModVariables.MapVariables.get(world).daycount >= 3.0 && (((ManFromTheShadowModVariables.PlayerVariables) entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).pills_taken >= 3.0
				|| ManFromTheShadowModVariables.MapVariables.get(world).daycount > 1.0)) {
			// Each query box is 1488 blocks along every axis, centred on the player, so 744 each
			// way. An overdose at amplifier 2 or more, or sanity 2 or lower, lets it appear.
			if (world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(BolvanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(SpottedEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(DoormanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(ParalysismanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(KniferEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(BolvanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(PsychosisEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
					&& world.m_6443_(RainmanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1488.0, 1488.0, 1488.0), e -> true).isEmpty()
					&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()) ? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) >= 2
					|| ((ManFromTheShadowModVariables.PlayerVariables) entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 2)) {
				// With every check passing, a tick succeeds with chance 0.00075, which is on
				// average about one success every 1333 ticks.
				if (Math.random() < 0.00075) {
					// The combined chances are 0.00075 × 0.85 ≈ 0.00064 per tick for the summon
					// path and 0.00075 × 0.15 ≈ 0.00011 for the direct spawn.
					if (Math.random() < 0.85) {
						SummonPsychosisProcedure.execute(world, entity);
						// Value 2 makes PsychosisAIProcedure path toward the nearest player.
						// syncData follows each write so the new value is sent out.
						ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior = 2;
						ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
					} else {
						// Value 1 makes PsychosisAIProcedure only look at and target the nearest
						// player, without pathing toward it.
						ManFromTheShadowModVariables.MapVariables.get(world).psychosisbehavior = 1;
						ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
						// The four branches each test one Direction against the same m_6350_
						// value, so for one facing only its branch runs. For example, a player at
						// x = 100 facing EAST gets the spawn attempt at x = 105.
						if (entity.m_6350_() == Direction.WEST) {
							// The spawn is skipped when the block state at the offset passes
							// m_60815_. It is also skipped when world is not a ServerLevel,
							// because m_262496_ needs that type.
							if (!world.m_8055_(BlockPos.m_274561_(x - 5, y, z)).m_60815_() && world instanceof ServerLevel _level) {
								Entity entityToSpawn = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(_level, BlockPos.m_274561_(x - 5, y, z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The spawn call may return null, hence the check. The
									// rotation comes from the world's random float scaled by 360F.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
						if (entity.m_6350_() == Direction.EAST) {
							if (!world.m_8055_(BlockPos.m_274561_(x + 5, y, z)).m_60815_() && world instanceof ServerLevel _level) {
								Entity entityToSpawn = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(_level, BlockPos.m_274561_(x + 5, y, z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
						if (entity.m_6350_() == Direction.NORTH) {
							if (!world.m_8055_(BlockPos.m_274561_(x, y, z - 5)).m_60815_() && world instanceof ServerLevel _level) {
								Entity entityToSpawn = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(_level, BlockPos.m_274561_(x, y, z - 5), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
						if (entity.m_6350_() == Direction.SOUTH) {
							if (!world.m_8055_(BlockPos.m_274561_(x, y, z + 5)).m_60815_() && world instanceof ServerLevel _level) {
								Entity entityToSpawn = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(_level, BlockPos.m_274561_(x, y, z + 5), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
					}
				}
			}
		}
	}
}
