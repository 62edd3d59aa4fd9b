/*
 * On each player's end-of-tick, while ENABLE_MAN_ITSELF is on, may spawn a MAN_ITSELF a configured
 * distance ahead of the player. execute checks sanity, day count and that six listed entity types
 * are absent nearby, then rolls a random chance. On success it picks the block dist ahead along
 * the player's horizontal facing. spawnManItself then creates and slows the entity there and
 * raises the shared particle_gen map flag, which a queued task lowers again.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both START and END phases, so filtering on END runs the
		// procedure once per player tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; the null event is never read by the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(ManfromtheshadowConfiguration.ENABLE_MAN_ITSELF.get()))
			return;
		int chance = ManfromtheshadowConfiguration.MAN_ITSELF_CHANCE.get();
		int min_day = ManfromtheshadowConfiguration.MAN_ITSELF_MIN_DAY.get();
		int sanity = ManfromtheshadowConfiguration.MAN_ITSELF_REQUIRED_SANITY.get();
		int dist = ManfromtheshadowConfiguration.MAN_ITSELF_SPAWN_DISTANCE.get();
		// Block origin for the dist offset, so any spawn keeps the player's block Y.
		BlockPos entityPos = BlockPos.containing(x, y, z);
		double r = 0;
		// Sanity must equal the configured value exactly, not just reach it. Each box is 1488
		// blocks wide per axis around the player, so any listed entity within 744 blocks each way
		// stops the spawn. A missing capability falls back to a fresh PlayerVariables.
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == sanity && world.getEntities(ManFromTheShadowModEntities.BOLVAN.get(), AABB.ofSize(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.getEntities(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.ofSize(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.getEntities(ManFromTheShadowModEntities.SPOTTED.get(), AABB.ofSize(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.getEntities(ManFromTheShadowModEntities.DOORMAN.get(), AABB.ofSize(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& world.getEntities(ManFromTheShadowModEntities.PARALYSISMAN.get(), AABB.ofSize(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty()
				&& (MapVariables.get(world).daycount >= min_day) && (world.getEntities(ManFromTheShadowModEntities.KNIFER.get(), AABB.ofSize(new Vec3(x, y, z), 1488, 1488, 1488), e -> true).isEmpty())) {
			// Rounding a draw in [0, chance) gives 1 only for [0.5, 1.5): chance 10 is about one
			// in ten, chance 1 is one in two, chance 0 never spawns.
			r = Math.round(Math.random() * chance);
			if (r == 1) {
				// getDirection is horizontal, so at most one branch runs; a block that can occlude
				// leaves no spawn.
				Direction entityDirection = entity.getDirection();
				if (entityDirection == Direction.WEST) {
					BlockPos blockPlacerPos = entityPos.west(dist);
					if (!world.getBlockState(blockPlacerPos).canOcclude()) {
						spawnManItself(world, blockPlacerPos.getX(), blockPlacerPos.getY(), blockPlacerPos.getZ(), entity);
					}
				}
				if (entityDirection == Direction.EAST) {
					BlockPos blockPlacerPos = entityPos.east(dist);
					if (!world.getBlockState(blockPlacerPos).canOcclude()) {
						spawnManItself(world, blockPlacerPos.getX(), blockPlacerPos.getY(), blockPlacerPos.getZ(), entity);
					}
				}
				if (entityDirection == Direction.NORTH) {
					BlockPos blockPlacerPos = entityPos.north(dist);
					if (!world.getBlockState(blockPlacerPos).canOcclude()) {
						spawnManItself(world, blockPlacerPos.getX(), blockPlacerPos.getY(), blockPlacerPos.getZ(), entity);
					}
				}
				if (entityDirection == Direction.SOUTH) {
					BlockPos blockPlacerPos = entityPos.south(dist);
					if (!world.getBlockState(blockPlacerPos).canOcclude()) {
						spawnManItself(world, blockPlacerPos.getX(), blockPlacerPos.getY(), blockPlacerPos.getZ(), entity);
					}
				}
			}
		}
	}

	/**
	 * Creates the entity only on a ServerLevel, but the slowness search and the flag toggle run on
	 * any level.
	 */
	private static void spawnManItself(LevelAccessor world, double sx, double sy, double sz, Entity player) {
		BlockPos spawnPos = BlockPos.containing(sx, sy, sz);
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = ManFromTheShadowModEntities.MAN_ITSELF.get().create(_level);
			if (entityToSpawn == null)
				return;
			// Random yaw from 0 up to 360 degrees, pitch 0.
			entityToSpawn.moveTo(sx, sy, sz, world.getRandom().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(spawnPos), MobSpawnType.MOB_SUMMONED, null, null);
			world.addFreshEntity(entityToSpawn);
		}
		// Same 1488-wide box around the spawn point, nearest by squared distance; null if none is
		// found.
		Entity Manhere = world.getEntities(ManFromTheShadowModEntities.MAN_ITSELF.get(), AABB.ofSize(new Vec3(sx, sy, sz), 1488, 1488, 1488), e -> true).stream().min(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(sx, sy, sz))).orElse(null);
		if (Manhere instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 100, false, false));
		MapVariables.get(world).particle_gen = true;
		MapVariables.get(world).syncData(world);
		// The queued task gets the same 60 as the slowness duration and clears and resyncs
		// particle_gen.
		ManFromTheShadowMod.queueServerWork(60, () -> {
			MapVariables.get(world).particle_gen = false;
			MapVariables.get(world).syncData(world);
		});
	}
}
