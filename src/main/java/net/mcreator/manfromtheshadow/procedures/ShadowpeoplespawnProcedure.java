/*
 * Spawns shadow creatures around a player from the player tick handler. execute passes through
 * several gates in order: the world's daycount must be at most 4, fewer than 24 shadow entities
 * may be within 32 blocks, the per-player cooldown in lastSpawnTimes must have run out, and sanity
 * must lie between 0.1 and 1.0. It then searches a ring 7 to 10 blocks out for standable ground
 * and picks an entity type weighted by sanity. The cooldown timestamp is written only after a
 * successful spawn, so a failed attempt tries again on the next tick.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShadowpeoplespawnProcedure {
	/**
	 * Static state shared by all players, keyed by each player's m_20149_ string; each value is
	 * the m_46467_ reading taken at that player's last successful spawn.
	 */
	private static final Map<String, Long> lastSpawnTimes = new HashMap<>();
	/**
	 * Counted in m_46467_ units: with a last spawn at 100, spawning stays blocked through 119 and
	 * resumes at 120.
	 */
	private static final int SPAWN_COOLDOWN = 20;
	private static final int MIN_DISTANCE = 7;
	private static final int MAX_DISTANCE = 10;

	
	/**
	 * Each attempt picks a fresh random column; after 20 misses this tick spawns nothing.
	 */
	private static final int MAX_SPAWN_ATTEMPTS = 20;


	private static final int MAX_ENTITIES_RADIUS = 32;
	private static final int MAX_ENTITIES_COUNT = 24;


	/**
	 * Only instances of these four classes count toward MAX_ENTITIES_COUNT.
	 */
	private static final Class<?>[] ENTITY_CLASSES = {
			Shadowhenchman1Entity.class,
			Shadowhenchman2Entity.class,
			Shadowhenchman3Entity.class,
			ShadowarmEntity.class
	};

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Restricting to the END phase gives one call per player tick instead of two.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_()) return;

		if (ManFromTheShadowModVariables.MapVariables.get(world).daycount > 4.0)
			return;

		// Any exception in the spawn path is printed and swallowed, so it never escapes the tick
		// handler.
		try {
			if (countNearbyEntities(world, entity) >= MAX_ENTITIES_COUNT)
				return;

			String playerId = entity.m_20149_();
			long currentTime = entity.m_9236_().m_46467_();

			if (lastSpawnTimes.containsKey(playerId)) {
				if (currentTime - lastSpawnTimes.get(playerId) < SPAWN_COOLDOWN)
					return;
			}

			double sanity = getSanityValue(entity);

			// Sanity outside [0.1, 1.0] disables spawning for this player.
			if (sanity < 0.1 || sanity > 1.0) return;
			if (!(world instanceof ServerLevel serverLevel)) return;

			// The player's position is turned into a block position, which serves as the ring
			// centre.
			BlockPos spawnPos = findValidSpawnPosition(serverLevel, BlockPos.m_274561_(x, y, z));
			if (spawnPos == null) return;

			Entity entityToSpawn = getRandomEntity(serverLevel, sanity);
			if (entityToSpawn != null) {
				if (trySpawnEntity(serverLevel, entity, spawnPos, entityToSpawn)) {
					lastSpawnTimes.put(playerId, currentTime);
				}
			}
		} catch (Exception e) {
			System.err.println("Error in ShadowpeoplespawnProcedure: " + e.getMessage());
			e.printStackTrace();
		}
	}

	private static int countNearbyEntities(LevelAccessor world, Entity player) {
		if (world.m_5776_()) return 0;

		AABB area = new AABB(
				player.m_20185_() - MAX_ENTITIES_RADIUS,
				player.m_20186_() - MAX_ENTITIES_RADIUS,
				player.m_20189_() - MAX_ENTITIES_RADIUS,
				player.m_20185_() + MAX_ENTITIES_RADIUS,
				player.m_20186_() + MAX_ENTITIES_RADIUS,
				player.m_20189_() + MAX_ENTITIES_RADIUS
		);

		int count = 0;
		for (Class<?> entityClass : ENTITY_CLASSES) {
			// Each class gets its own query over the same cube, and the loop stops early once the
			// cap is reached.
			count += ((ServerLevel) world).m_6249_(null, area, e -> entityClass.isInstance(e)).size();
			if (count >= MAX_ENTITIES_COUNT) break;
		}
		return count;
	}

	private static double getSanityValue(Entity entity) {
		try {
			// A player without the capability falls back to a new PlayerVariables and whatever
			// sanity that holds by default.
			return entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())
					.sanity;
		} catch (Exception e) {
			System.err.println("Error getting sanity value: " + e.getMessage());
			// Returning 1.0 on failure still passes the range check and selects the 50/50 branch
			// in getRandomEntity.
			return 1.0;
		}
	}

	private static BlockPos findValidSpawnPosition(ServerLevel world, BlockPos centerPos) {
		RandomSource random = world.m_213780_();

		for (int i = 0; i < MAX_SPAWN_ATTEMPTS; i++) {
			double angle = random.m_188500_() * Math.PI * 2;
			// The distance is uniform in [7, 10), e.g. a draw of 0.5 gives 8.5 blocks.
			double distance = MIN_DISTANCE + random.m_188500_() * (MAX_DISTANCE - MIN_DISTANCE);

			// The cast truncates toward zero: centre x 100 with angle 0 and distance 8.5 gives
			// 108.
			int spawnX = (int) (centerPos.m_123341_() + Math.cos(angle) * distance);
			int spawnZ = (int) (centerPos.m_123343_() + Math.sin(angle) * distance);

			// The scan starts at m_151558_ and works downward, so it finds the highest qualifying
			// block in the column.
			BlockPos surfacePos = findSolidSurface(world, new BlockPos(spawnX, world.m_151558_(), spawnZ));
			if (surfacePos != null && isPositionValid(world, surfacePos)) {
				return surfacePos;
			}
		}
		return null;
	}

	private static BlockPos findSolidSurface(ServerLevel world, BlockPos pos) {
		// The lower bound is exclusive, so the m_141937_ level itself is never checked.
		for (int y = pos.m_123342_(); y > world.m_141937_(); y--) {
			BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			BlockState state = world.m_8055_(checkPos);
			if (!state.m_204336_(BlockTags.f_13035_) &&
					state.m_280296_() &&
					world.m_46859_(checkPos.m_7494_()) &&
					world.m_46859_(checkPos.m_6630_(2))) {
				// The returned position is the block above the one that qualified, where the mob's
				// feet go.
				return checkPos.m_7494_();
			}
		}
		return null;
	}

	private static boolean isPositionValid(ServerLevel world, BlockPos pos) {
		BlockState groundState = world.m_8055_(pos.m_7495_());
		return world.m_46859_(pos) &&
				world.m_46859_(pos.m_7494_()) &&
				!groundState.m_60795_() &&
				!groundState.m_204336_(BlockTags.f_13035_);
	}

	private static Entity getRandomEntity(ServerLevel world, double sanity) {
		RandomSource random = world.m_213780_();
		double rand = random.m_188500_();
		try {
			// Exact equality, so only a sanity of precisely 1.0 limits the choice to henchmen 2
			// and 3.
			if (sanity == 1.0) {
				return rand < 0.5 ?
						new Shadowhenchman2Entity(ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get(), world) :
						new Shadowhenchman3Entity(ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get(), world);
			}

			// Each of the four types gets a quarter of [0, 1); for example rand = 0.6 gives
			// Shadowhenchman1Entity.
			if (rand < 0.25) return new Shadowhenchman2Entity(ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get(), world);
			if (rand < 0.50) return new Shadowhenchman3Entity(ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get(), world);
			if (rand < 0.75) return new Shadowhenchman1Entity(ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get(), world);
			return new ShadowarmEntity(ManFromTheShadowModEntities.SHADOWARM.get(), world);
		} catch (Exception e) {
			System.err.println("Error creating entity: " + e.getMessage());
			return null;
		}
	}

	private static boolean trySpawnEntity(ServerLevel world, Entity player, BlockPos spawnPos, Entity entityToSpawn) {
		try {
			float randomRotation = world.m_213780_().m_188501_() * 360.0F;
			// Adding 0.5 to x and z puts the entity at the block's centre, with a random yaw and
			// zero pitch.
			entityToSpawn.m_7678_(
					spawnPos.m_123341_() + 0.5,
					spawnPos.m_123342_(),
					spawnPos.m_123343_() + 0.5,
					randomRotation,
					0.0F
			);

			if (entityToSpawn instanceof Mob mob) {
				mob.m_5618_(randomRotation);
				mob.m_5616_(randomRotation);
				// Runs spawn setup as MOB_SUMMONED, passing null for the last two arguments.
				mob.m_6518_(
						world,
						world.m_6436_(spawnPos),
						MobSpawnType.MOB_SUMMONED,
						null,
						null
				);
			}

			// The caller records the cooldown only when this returns true.
			return world.m_7967_(entityToSpawn);
		} catch (Exception e) {
			System.err.println("Error spawning entity: " + e.getMessage());
			return false;
		}
	}
}
