package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge event subscriber. When a player gets into bed at night, after more than three in-game
 * days, there is a 15% chance of a scripted paralysis sequence driven by delayed server work.
 */
@Mod.EventBusSubscriber
public class SleepParalysisProcedure {
	/** The sleeping percentage the server had before a sequence raised it to 101. */
	private static int sleepingPercentageBefore = 100;

	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		// Runs only when no other handler has already set a sleep result for this attempt.
		if (event.getResultStatus() == null) {
			execute(event, event.getEntity().level(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below spawns entities and edits server state, so it runs server-side only.
		if (world.isClientSide())
			return;
		
		// Check if it's night (13000-23000)
		if (!(world instanceof Level _level)) {
			return;
		}
		// Day time keeps counting across days, so it is reduced to a position in the 24000-tick
		// day, e.g. 37000 becomes 13000, which counts as night.
		long dayTime = _level.getDayTime() % 24000L;
		boolean isNight = dayTime >= 13000 && dayTime < 23000;
		if (!isNight) {
			return;
		}
		
		// A roll of 1 to 100 that is at most 15 gives a 15% chance. The day count must also be
		// above 3.
		if (Mth.nextInt(RandomSource.create(), 1, 100) <= 15 && ManFromTheShadowModVariables.MapVariables.get(world).daycount > 3) {
			// Waits 10 ticks and checks again, because the player may have left the bed or been
			// refused sleep in the meantime.
			ManFromTheShadowMod.queueServerWork(10, () -> {
				// Check if player is still sleeping before starting paralysis
				if (!isPlayerSleepingInBed(entity, new BlockPos((int) x, (int) y, (int) z))) {
					return;
				}
				
				// Set paralysis state
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsSleeping = true;
					capability.syncPlayerVariables(entity);
				});
				
				// Stop all currently playing music when paralysis starts
				if (world instanceof ServerLevel _level_stopsound)
					_level_stopsound.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level_stopsound, 4, "", Component.literal(""), _level_stopsound.getServer(), null).withSuppressedOutput(),
							"stopsound @a music");
				
				// IsSleeping is set first because startParalysisSequence returns early unless it
				// is already true.
				startParalysisSequence(world, x, y, z, entity);
			});
		}
	}
	
	/**
	 * Starts the visible sequence and schedules its timed steps. Delays count from this call: bed
	 * bang at 115 ticks, white frames from 190, unless the player has left the bed by then.
	 */
	private static void startParalysisSequence(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Check if player is still sleeping in the bed
		if (!isPlayerSleepingInBed(entity, new BlockPos((int) x, (int) y, (int) z))) {
			// Player not sleeping, remove paralysis state and return
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsSleeping = false;
				capability.syncPlayerVariables(entity);
			});
			return;
		}
		
		// Only proceed if paralysis state is already set (it's set in the delayed work)
		if (!(entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).IsSleeping) {
			return;
		}
		
		// Keep the night from being skipped while the paralysis runs
		if (world instanceof ServerLevel _level) {
			GameRules.IntegerValue rule = _level.getServer().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE);
			if (rule.get() != 101)
				sleepingPercentageBefore = rule.get();
			rule.set(101, _level.getServer());
		}
		
		// Play paralysis sound
		if (world instanceof ServerLevel _level)
			_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:bedbang")), SoundSource.HOSTILE, 1, 1);
		
		// Get bed block state and its facing direction
		BlockState bedState = world.getBlockState(BlockPos.containing(x, y, z));
		// Used when the block at the given position is not a bed.
		Direction bedDirection = Direction.NORTH; // Default direction
		
		// Try to get the bed's actual facing direction
		if (bedState.getBlock() instanceof BedBlock) {
			bedDirection = bedState.getValue(BedBlock.FACING);
		}
		
		// Calculate spawn position based on bed direction (always 1.5 blocks from the bed)
		Vec3 bedCenter = new Vec3(x + 0.5, y, z + 0.5);
		Vec3 spawnPos = calculateSpawnPosition(bedCenter, bedDirection);
		
		// Calculate rotation to face the bed
		float targetYRot = calculateTargetRotation(bedCenter, spawnPos);
		
		// Spawn paralysisman entity at calculated position facing the bed
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new ParalysismanEntity(ManFromTheShadowModEntities.PARALYSISMAN.get(), _level);
			// moveTo sets both position and rotation. Body and head yaw are then set explicitly so
			// the spawn does not begin with a stale head angle.
			entityToSpawn.moveTo(spawnPos.x, spawnPos.y, spawnPos.z, targetYRot, 0.0f);
			entityToSpawn.setYRot(targetYRot);
			entityToSpawn.setYHeadRot(targetYRot);
			entityToSpawn.setXRot(0.0f);
			entityToSpawn.setDeltaMovement(0.0, 0.0, 0.0);
			
			// Make the entity look at the bed
			if (entityToSpawn instanceof Mob _mobToLook) {
				// Only Mob subclasses have lookAt. This may replace the computed yaw with one
				// aimed at the bed centre at eye height.
				_mobToLook.lookAt(EntityAnchorArgument.Anchor.EYES, bedCenter);
			}
			
			// finalizeSpawn runs before addFreshEntity so the mob is set up before it enters the
			// world.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
			world.addFreshEntity(entityToSpawn);
		}
		
		// Wait 115 ticks, then trigger the bed bang and drop sanity to zero
		ManFromTheShadowMod.queueServerWork(115, () -> {
			// Check if player is still sleeping before the bed bang
			if (!isPlayerSleepingInBed(entity, BlockPos.containing(x, y, z))) {
				return;
			}
			
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bedbang = true;
				capability.syncPlayerVariables(entity);
			});
			
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sanity = 0.0;
				capability.syncPlayerVariables(entity);
			});
		});
		
		// After 190 ticks, start the white frame animation
		ManFromTheShadowMod.queueServerWork(190, () -> {
			// Check if player is still sleeping before starting white frame animation; one who left
			// ends the sequence here
			if (!isPlayerSleepingInBed(entity, BlockPos.containing(x, y, z))) {
				endParalysis(world, x, y, z, entity);
				return;
			}
			startWhiteFrameAnimation(world, x, y, z, entity);
		});
	}
	
	
	/**
	 * True only for a player who is currently sleeping and whose sleeping position equals bedPos
	 * exactly. A null entity or a non-player gives false.
	 */
	private static boolean isPlayerSleepingInBed(Entity entity, BlockPos bedPos) {
		if (entity == null) {
			return false;
		}
		
		if (!(entity instanceof Player)) {
			return false;
		}
		
		Player player = (Player) entity;
		
		// Check if player is sleeping
		if (!player.isSleeping()) {
			return false;
		}
		
		// Check if player is sleeping in the same bed position
		BlockPos sleepingPos = player.getSleepingPos().orElse(null);
		if (sleepingPos == null) {
			return false;
		}
		
		// Check if the player is sleeping in the same bed (same position)
		return sleepingPos.equals(bedPos);
	}
	
	/**
	 * The player left the bed before the white frames: the figure goes, both flags clear and the
	 * game rule gets its earlier value back.
	 */
	private static void endParalysis(LevelAccessor world, double x, double y, double z, Entity entity) {
		world.getEntitiesOfClass(ParalysismanEntity.class, AABB.ofSize(new Vec3(x, y, z), 100, 100, 100), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).findFirst().ifPresent(Entity::discard);
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.bedbang = false;
			capability.IsSleeping = false;
			capability.syncPlayerVariables(entity);
		});
		if (world instanceof ServerLevel _level)
			_level.getServer().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE).set(sleepingPercentageBefore, _level.getServer());
	}

	/**
	 * Frame timeline after this call: 1 at 0 ticks, 2 at 2, 3 at 4, 2 at 6, 1 at 8, 0 at 10. The
	 * flags are cleared at 40 and the game rule is reset at 100. None of these steps check whether
	 * the player is still in bed.
	 */
	private static void startWhiteFrameAnimation(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Set initial whiteframe = 1
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.whiteframe = 1.0;
			capability.syncPlayerVariables(entity);
		});
		
		// Go onto whiteframe 2 after 2 ticks (0.1 seconds)
		ManFromTheShadowMod.queueServerWork(2, () -> {
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whiteframe = 2.0;
				capability.syncPlayerVariables(entity);
			});
			
			// Go onto whiteframe 3 after 2 ticks (0.1 seconds)
			ManFromTheShadowMod.queueServerWork(2, () -> {
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.whiteframe = 3.0;
					capability.syncPlayerVariables(entity);
				});
				
				// Remove the nearest ParalysismanEntity when whiteframe 3 is shown
				if (!world.getEntitiesOfClass(ParalysismanEntity.class, AABB.ofSize(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
					Entity _entfound_paralysisman = world.getEntitiesOfClass(ParalysismanEntity.class, AABB.ofSize(new Vec3(x, y, z), 100, 100, 100), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z))).findFirst().orElse(null);
					if (_entfound_paralysisman != null)
						_entfound_paralysisman.discard();
				}
				
				// Go back down to whiteframe 2 after 2 more ticks
				ManFromTheShadowMod.queueServerWork(2, () -> {
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.whiteframe = 2.0;
						capability.syncPlayerVariables(entity);
					});
					
					// Go down to whiteframe 1 after 2 more ticks
					ManFromTheShadowMod.queueServerWork(2, () -> {
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.whiteframe = 1.0;
							capability.syncPlayerVariables(entity);
						});
						
						// Go down to whiteframe 0 after 2 more ticks
						ManFromTheShadowMod.queueServerWork(2, () -> {
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.whiteframe = 0.0;
								capability.syncPlayerVariables(entity);
							});
							
							// Put isSleeping to false and bedbang to false 30 ticks after whiteframe 0
							ManFromTheShadowMod.queueServerWork(30, () -> {
								// Set bedbang to false first
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// bedbang is cleared and synced before IsSleeping.
									capability.bedbang = false;
									capability.syncPlayerVariables(entity);
								});
								
								// Then set isSleeping to false
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.IsSleeping = false;
									capability.syncPlayerVariables(entity);
								});
								
								// Restore the sleeping percentage after all animations are complete
								ManFromTheShadowMod.queueServerWork(60, () -> {
									if (world instanceof ServerLevel _level)
										_level.getServer().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE).set(sleepingPercentageBefore, _level.getServer());
								});
							});
						});
					});
				});
			});
		});
	}
	
	/**
	 * Returns a point 1.5 blocks from the bed centre, on the side opposite the bed's FACING value.
	 * For example, a bed facing EAST gives x - 1.5.
	 */
	private static Vec3 calculateSpawnPosition(Vec3 bedCenter, Direction bedDirection) {
		// Spawn 1.5 blocks away from the bed, opposite to the direction it's facing
		double spawnDistance = 1.5;
		
		switch (bedDirection) {
			case NORTH:
				return bedCenter.add(0, 0, spawnDistance); // Positive Z
			case SOUTH:
				return bedCenter.add(0, 0, -spawnDistance); // Negative Z
			case WEST:
				return bedCenter.add(spawnDistance, 0, 0); // Positive X
			case EAST:
				return bedCenter.add(-spawnDistance, 0, 0); // Negative X
			default:
				// Fallback to the north case (positive Z)
				return bedCenter.add(0, 0, spawnDistance);
		}
	}
	
	/**
	 * atan2(dx, dz) in degrees gives a value in (-180, 180]. For a NORTH-facing bed, dx = 0 and dz
	 * = -1.5, which gives 180, facing north toward the bed.
	 */
	private static float calculateTargetRotation(Vec3 bedCenter, Vec3 spawnPos) {
		// Calculate the direction from spawn position to bed center
		double dx = bedCenter.x - spawnPos.x;
		double dz = bedCenter.z - spawnPos.z;
		
		// Convert the angle from radians to degrees for Minecraft's rotation system
		// Minecraft uses: 0° = South, 90° = West, 180° = North, 270° = East
		return (float) Math.toDegrees(Math.atan2(dx, dz));
	}
}
