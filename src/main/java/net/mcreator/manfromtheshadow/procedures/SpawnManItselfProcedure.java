/*
 * Decides on server-side player ticks whether to spawn a MAN_ITSELF entity spawnDistance blocks
 * ahead of the player along the horizontal direction the player faces. The tick handler calls the
 * private execute. It checks the config toggle, a per-player cooldown kept in persistent data, an
 * exact sanity match, the day count, and the absence of six entity types nearby, then rolls. A
 * passing roll calls spawnManItself, which spawns the entity, starts the cooldown, slows the
 * nearest MAN_ITSELF and raises the shared particle_gen flag for 60 ticks.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

@Mod.EventBusSubscriber
public class SpawnManItselfProcedure {

	/**
	 * Key in the player's persistent data holding the time value before which no further roll
	 * happens for that player.
	 */
	private static final String MAN_ITSELF_COOLDOWN = "mfts_man_itself_cooldown";

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player tick rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is never read, so this behaves
	 * like the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// The server alone rolls, spawns and sets the particle flag, which reaches the clients.
		if (entity == null || world.m_5776_())
			return;

		// Master toggle
		if (!ManfromtheshadowConfiguration.ENABLE_MAN_ITSELF.get())
			return;

		CompoundTag entityData = entity.getPersistentData();
		// spawnManItself stores this value plus 6000 under MAN_ITSELF_COOLDOWN; outside a
		// ServerLevel it reads as 0.
		long currentTime = world instanceof ServerLevel serverLevel ? serverLevel.m_46467_() : 0L;

		// Skip while this player's cooldown is still running
		if (currentTime < entityData.m_128454_(MAN_ITSELF_COOLDOWN)) {
			return;
		}

		// Configurable values
		int spawnChance = ManfromtheshadowConfiguration.MAN_ITSELF_CHANCE.get();
		int minDay = ManfromtheshadowConfiguration.MAN_ITSELF_MIN_DAY.get();
		int requiredSanity = ManfromtheshadowConfiguration.MAN_ITSELF_REQUIRED_SANITY.get();
		int spawnDistance = ManfromtheshadowConfiguration.MAN_ITSELF_SPAWN_DISTANCE.get();

		BlockPos playerPos = BlockPos.m_274561_(x, y, z);
		double spawnRoll = 0;

		// The conditions short-circuit from left to right, so the six box searches run only once
		// sanity equals requiredSanity exactly. Any BOLVAN, MAN_ITSELF, SPOTTED, DOORMAN,
		// PARALYSISMAN or KNIFER inside the box around the player blocks the spawn.
		if (((ManFromTheShadowModVariables.PlayerVariables) entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == requiredSanity
				&& world.m_142425_(ManFromTheShadowModEntities.BOLVAN.get(), AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.m_142425_(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.m_142425_(ManFromTheShadowModEntities.SPOTTED.get(), AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.m_142425_(ManFromTheShadowModEntities.DOORMAN.get(), AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.m_142425_(ManFromTheShadowModEntities.PARALYSISMAN.get(), AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& ManFromTheShadowModVariables.MapVariables.get(world).daycount >= minDay
				&& world.m_142425_(ManFromTheShadowModEntities.KNIFER.get(), AABB.m_165882_(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()) {
			// Rounding yields 1 when the raw value lies in [0.5, 1.5). With spawnChance 10 that is
			// a 1 in 10 chance per check, with spawnChance 1 it is 1 in 2, and with 0 the roll is
			// always 0, so nothing spawns.
			spawnRoll = Math.round(Math.random() * spawnChance);
			// A passing roll that finds no matching facing or a failing block test spawns nothing
			// and starts no cooldown, so rolling continues on later ticks.
			if (spawnRoll == 1) {
				// West
				if (entity.m_6350_() == Direction.WEST) {
					// The target keeps the player's block Y and moves spawnDistance blocks along
					// the facing axis; the same pattern repeats for the other three directions.
					BlockPos spawnPos = playerPos.m_122025_(spawnDistance);
					if (!world.m_8055_(spawnPos).m_60815_()) {
						spawnManItself(world, spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), entity, entityData, currentTime);
					}
				}
				// East
				if (entity.m_6350_() == Direction.EAST) {
					BlockPos spawnPos = playerPos.m_122030_(spawnDistance);
					if (!world.m_8055_(spawnPos).m_60815_()) {
						spawnManItself(world, spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), entity, entityData, currentTime);
					}
				}
				// North
				if (entity.m_6350_() == Direction.NORTH) {
					BlockPos spawnPos = playerPos.m_122013_(spawnDistance);
					if (!world.m_8055_(spawnPos).m_60815_()) {
						spawnManItself(world, spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), entity, entityData, currentTime);
					}
				}
				// South
				if (entity.m_6350_() == Direction.SOUTH) {
					BlockPos spawnPos = playerPos.m_122020_(spawnDistance);
					if (!world.m_8055_(spawnPos).m_60815_()) {
						spawnManItself(world, spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_(), entity, entityData, currentTime);
					}
				}
			}
		}
	}

	private static void spawnManItself(LevelAccessor world, double spawnX, double spawnY, double spawnZ, Entity entity, CompoundTag entityData, long currentTime) {
		BlockPos spawnPos = BlockPos.m_274561_(spawnX, spawnY, spawnZ);

		// Spawn entity
		if (world instanceof ServerLevel serverLevel) {
			Entity entityToSpawn = ManFromTheShadowModEntities.MAN_ITSELF.get().m_20615_(serverLevel);
			if (entityToSpawn == null)
				return;
			// The yaw is a random 0 to 360 degrees and the pitch is 0.
			entityToSpawn.m_7678_(spawnX, spawnY, spawnZ, world.m_213780_().m_188501_() * 360F, 0);
			if (entityToSpawn instanceof Mob) {
				((Mob) entityToSpawn).m_6518_(serverLevel, world.m_6436_(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
			}
			// The cooldown is stored only here, inside the ServerLevel branch; the slowness and
			// particle flag below run either way.
			world.m_7967_(entityToSpawn);

			// Start this player's cooldown
			entityData.m_128356_(MAN_ITSELF_COOLDOWN, currentTime + 6000L);
		}

		// Briefly freeze the spawned entity with strong slowness
		Entity closestEntity = world
				.m_142425_(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.m_165882_(new Vec3(spawnX, spawnY, spawnZ), 1488, 1488, 1488), e -> true).stream()
				.sorted(Comparator.comparingDouble(_x -> _x.m_20275_(spawnX, spawnY, spawnZ))).findFirst().orElse(null);
		// The search sorts by distance to the spawn point, so when several MAN_ITSELF entities are
		// in the box only the closest is slowed.
		if (closestEntity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_()) {
				// Amplifier 100 for 60 ticks; 60 is the same number passed to queueServerWork
				// below, so the freeze and the flag are timed alike.
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 100, false, false));
			}
		}

		// Set particle generation flag, cleared again after 60 ticks
		ManFromTheShadowModVariables.MapVariables.get(world).particle_gen = true;
		// syncData follows each change so that both the raising here and the clearing in the
		// queued task are pushed out.
		ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);

		// The task captures world, so the flag is cleared on the same level's map variables it was
		// set on.
		ManFromTheShadowMod.queueServerWork(60, () -> {
			ManFromTheShadowModVariables.MapVariables.get(world).particle_gen = false;
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
		});
	}

}
