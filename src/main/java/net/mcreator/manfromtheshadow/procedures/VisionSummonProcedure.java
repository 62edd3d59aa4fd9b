/*
 * On every END phase of a player tick, this may spawn a KNIFER on the player's own position, then
 * clears the player's talk value while no KNIFER is nearby. Spawning needs the toggle on, an
 * expired cooldown, no KNIFER, DOORMAN or MAN_ITSELF within 64 blocks, light at most maxLight, and
 * day count and pills_taken at or above their configured minimums. The cooldown is kept in the
 * player's persistent data as an absolute game time. No side is checked, so only the ServerLevel
 * test limits spawning.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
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
public class VisionSummonProcedure {

	/**
	 * Persistent-data key holding the game time at which this player may next get a KNIFER.
	 */
	private static final String KNIFER_COOLDOWN = "mfts_knifer_cooldown";

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Master toggle
		if (!ManfromtheshadowConfiguration.ENABLE_KNIFER.get())
			return;

		// Configurable values
		int spawnChance = ManfromtheshadowConfiguration.KNIFER_CHANCE.get();
		int minDay = ManfromtheshadowConfiguration.KNIFER_MIN_DAY.get();
		int minPills = ManfromtheshadowConfiguration.KNIFER_MIN_PILLS.get();
		int maxLight = ManfromtheshadowConfiguration.KNIFER_MAX_LIGHT.get();
		int cooldown = ManfromtheshadowConfiguration.KNIFER_COOLDOWN.get();

		CompoundTag entityData = entity.getPersistentData();
		// The stored cooldown is an absolute time, so a spawn at time 1000 with a cooldown of 600
		// blocks spawns until time 1600. Levels that are not ServerLevel read time 0.
		long currentTime = world instanceof ServerLevel serverLevel ? serverLevel.m_46467_() : 0L;

		// Check custom cooldown
		if (currentTime < entityData.m_128454_(KNIFER_COOLDOWN)) {
			return;
		}

		BlockPos playerPos = BlockPos.m_274561_(x, y, z);
		// The value is compared inclusively with maxLight, so a maxLight of 7 still allows light
		// 7.
		int lightLevel = world.m_46803_(playerPos);
		int diceRoll = 0;

		// These boxes are 128 blocks across, 64 each way from the player.
		if (world.m_142425_(ManFromTheShadowModEntities.KNIFER.get(), AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()
				&& world.m_142425_(ManFromTheShadowModEntities.DOORMAN.get(), AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()
				&& world.m_142425_(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()
				&& lightLevel <= maxLight
				&& ManFromTheShadowModVariables.MapVariables.get(world).daycount >= minDay
				&& ((ManFromTheShadowModVariables.PlayerVariables) entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).pills_taken >= minPills) {
			// Both bounds are inclusive, so this is 1 in spawnChance (20 gives 5%). A spawnChance
			// of 1 or less always yields 1 and spawns on every eligible tick.
			diceRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, spawnChance);
			if (diceRoll == 1) {
				// The roll can succeed outside a ServerLevel, but nothing spawns and no cooldown
				// is set, so rolls continue on later ticks.
				if (world instanceof ServerLevel serverLevel) {
					Entity entityToSpawn = ManFromTheShadowModEntities.KNIFER.get().m_20615_(serverLevel);
					// Returning here also skips the talk reset below for this tick.
					if (entityToSpawn == null)
						return;
					// The KNIFER appears on the player's exact position, facing rotation 0.
					entityToSpawn.m_7678_(x, y, z, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(serverLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					// The cooldown is written after this call whatever it returns.
					world.m_7967_(entityToSpawn);

					// Apply custom cooldown after spawn
					entityData.m_128356_(KNIFER_COOLDOWN, currentTime + cooldown);
				}
			}
		}
		
		// This resets talk to 0 and syncs it on every tick with no KNIFER within 64 blocks. The
		// cooldown return and the disabled toggle skip it, so talk is left as is then.
		if (world.m_142425_(ManFromTheShadowModEntities.KNIFER.get(), AABB.m_165882_(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()) {
			// A local holds the value so the lambda below can capture it.
			double talkValue = 0;
			// If the capability is absent, nothing is reset or synced.
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.talk = talkValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}

}
