/*
 * Runs a scripted scare when a player goes to bed at night. A bed event that passes the config,
 * night-window, day-count and random-chance gates queues a chain of delayed server tasks. The
 * chain flags the player as sleeping, stops music, raises the sleeping-percentage game rule, plays
 * a sound and spawns a figure beside the bed. Later tasks reset sanity, step the player's
 * whiteframe value through 1, 2, 3, 2, 1, 0, then clear the flags and restore the rule. Most
 * delayed steps first re-check that the player is still asleep in the same bed. The static
 * sleepingPercentageBefore is shared by every sequence on the server.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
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
 * Registered on the Forge event bus so the static subscriber method below receives bed events
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class SleepParalysisProcedure {
	/** The sleeping percentage the server had before a sequence raised it to 101. */
	private static int sleepingPercentageBefore = 100;

	/**
	 * Proceeds only when no result status has been set for this sleep attempt, and passes the
	 * bed's integer block coordinates as x, y, z.
	 */
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		if (event.getResultStatus() != null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; the private overload never reads the event, so passing
	 * null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!ManfromtheshadowConfiguration.ENABLE_SLEEP_PARALYSIS.get())
			return;
		if (world.m_5776_())
			return;
		if (!(world instanceof Level))
			return;

		// Check for night time
		long dayTime = ((Level) world).m_46468_() % 24000;
		// Day time wraps every 24000 ticks, and 13000 to 22999 counts as night: a world time of
		// 61000 gives 13000 and passes, while 47000 gives 23000 and returns.
		boolean isNight = dayTime >= 13000 && dayTime < 23000;
		if (!isNight)
			return;

		// Check for Daycount
		if (ManFromTheShadowModVariables.MapVariables.get(world).daycount < ManfromtheshadowConfiguration.SLEEP_PARALYSIS_MIN_DAY.get())
			return;

		// Check for Sleep Paralysis Chance
		int chance = ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.get();
		// Draws an integer from 1 to 100 with a fresh random source, so a chance of 25 triggers on
		// 25 of the 100 values; 0 never triggers and 100 or more always does.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) <= chance) {
			// Wait 10 ticks
			ManFromTheShadowMod.queueServerWork(10, () -> {
				// The position is rebuilt from the captured coordinates, and the task drops out if
				// the player woke up or moved to another bed during the 10 ticks.
				final BlockPos bedPos = BlockPos.m_274561_(x, y, z);
				if (!isPlayerSleepingInBed(entity, bedPos))
					return;

				// Set IsSleeping
				boolean _setval = true;
				// startParalysisSequence reads this flag right after, and it continues only while
				// the flag is true.
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ManFromTheShadowModVariables.PlayerVariables) capability).IsSleeping = _setval;
					((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});

				// Stop music
				if (world instanceof ServerLevel _level) {
					// The command runs with permission level 4 and targets @a, so music stops for
					// every player on the server, not only the sleeper.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"stopsound @a music");
				}

				// Called inside the delayed task, so every later delay in the sequence counts from
				// 10 ticks after the bed event.
				startParalysisSequence(world, x, y, z, entity);
			});
		}
	}

	private static void startParalysisSequence(LevelAccessor world, double x, double y, double z, Entity entity) {
		final BlockPos bedPos = BlockPos.m_274561_(x, y, z);
		// If the player is not in this bed, the flag set by the caller is cleared and the sequence
		// stops before any rule change or spawn.
		if (!isPlayerSleepingInBed(entity, bedPos)) {
			boolean _setval = false;
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((ManFromTheShadowModVariables.PlayerVariables) capability).IsSleeping = _setval;
				((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			return;
		}

		// A player without the capability gets a new default PlayerVariables here, so its
		// IsSleeping default decides whether the sequence runs.
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).IsSleeping) {
			// Raise the game rule to 101 while the sequence runs
			if (world instanceof ServerLevel _level) {
				// The rule gets its earlier value back at the end of the white-frame chain, 290 ticks
				// after this point, or as soon as a step finds the player out of the bed.
				GameRules.IntegerValue rule = _level.m_7654_().m_129900_().m_46170_(GameRules.f_151486_);
				// Saves the current value only when it is not already 101, so a sequence that
				// starts while another is running keeps the value from before the first one.
				if (rule.m_46288_() != 101)
					sleepingPercentageBefore = rule.m_46288_();
				// 101 is above the 100 percent that can be reached even when all players are
				// asleep.
				rule.m_151489_(101, _level.m_7654_());
			}

			// Play bedbang sound
			if (world instanceof Level _level) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				if (!_level.m_5776_()) {
					_level.m_5594_(null, _bpos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:bedbang")), SoundSource.HOSTILE, 1, 1);
				}
			}

            // Calculate Spawn Position
			BlockState bedState = world.m_8055_(bedPos);
			// Falls back to NORTH when the block at the bed position is no longer a bed; otherwise
			// the bed's direction property decides.
			Direction bedDirection = Direction.NORTH;
			if (bedState.m_60734_() instanceof BedBlock) {
				bedDirection = bedState.m_61143_(BedBlock.f_54117_);
			}

			// Moves the point to the block's horizontal centre; y stays at the block base.
			Vec3 bedCenter = new Vec3(x + 0.5, y, z + 0.5);
			Vec3 spawnPos = calculateSpawnPosition(bedCenter, bedDirection);

            // Rotate Paralysis Man
			float targetYRot = calculateTargetRotation(bedCenter, spawnPos);

			// Spawn Paralysis Man
			if (world instanceof ServerLevel _level) {
				// Creates an entity of the figure's type; if none is made, the method returns
				// before the later steps are queued.
				Entity entityToSpawn = ManFromTheShadowModEntities.PARALYSISMAN.get().m_20615_(_level);

				if (entityToSpawn == null)
					return;

				// Set position
				entityToSpawn.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, targetYRot, 0);

				// Set rotation
				entityToSpawn.m_5618_(targetYRot);
				entityToSpawn.m_5616_(targetYRot);
				entityToSpawn.m_146926_(0);
				entityToSpawn.m_20334_(0, 0, 0);

				// Face the bed
				if (entityToSpawn instanceof Mob _mob) {
					_mob.m_7618_(EntityAnchorArgument.Anchor.EYES, bedCenter);
				}

				if (entityToSpawn instanceof Mob _mobToSpawn) {
					// Spawn initialisation uses the local difficulty at the figure's position and
					// runs before the entity is added to the world.
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				}

				world.m_7967_(entityToSpawn);
			}

			// Timeline from here: sanity resets at 115 ticks and the white frame starts at 190; a
			// player out of the bed by then ends the sequence instead.
			ManFromTheShadowMod.queueServerWork(115, () -> {
				// An out-of-bed player here causes a plain return with no cleanup; the 190-tick
				// step re-checks the bed and ends the sequence then.
				if (!isPlayerSleepingInBed(entity, bedPos))
					return;

				// Bedbang enable
				boolean _setval = true;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ManFromTheShadowModVariables.PlayerVariables) capability).bedbang = _setval;
					((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});

				// Reset Sanity to 0
				double _setval2 = 0;
				// A sanity of exactly 0 is the value Sp1Procedure tests for.
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ManFromTheShadowModVariables.PlayerVariables) capability).sanity = _setval2;
					((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});

			});

			// White-Frame Start
			ManFromTheShadowMod.queueServerWork(190, () -> {
				// Before frame 3 the figure still exists, so an early exit passes true and
				// endParalysis removes it.
				if (!isPlayerSleepingInBed(entity, bedPos)) {
					endParalysis(world, x, y, z, entity, true);
					return;
				}
				startWhiteFrameAnimation(world, x, y, z, entity, bedPos);
			});
		}

	}

	/**
	 * Returns true only for a Player who is asleep and whose recorded sleeping position equals
	 * bedPos. A null entity, a non-player, or a player with no sleeping position gives false.
	 */
	private static boolean isPlayerSleepingInBed(Entity entity, BlockPos bedPos) {
		if (entity == null)
			return false;
		if (!(entity instanceof Player player))
			return false;
		if (!player.m_5803_())
			return false;
		// Check if the sleeping position matches the bed position
		return player.m_21257_().map(pos -> pos.equals(bedPos)).orElse(false);
	}

	/**
	 * Frames step 1, 2, 3, 2, 1, 0 two ticks apart, at 190 to 200 ticks. The flags clear 30 ticks
	 * later and the rule 60 ticks after that; a step that finds the player out of the bed ends the
	 * sequence there.
	 */
	private static void startWhiteFrameAnimation(LevelAccessor world, double x, double y, double z, Entity entity, BlockPos bedPos) {
		// Whiteframe = 1
		double _setval = 1;
		// Runs on the 190-tick step; each nested task below waits 2 ticks, checks the bed, writes
		// one frame and syncs it.
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = _setval;
			((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});

		// Schedule Whiteframe = 2
		ManFromTheShadowMod.queueServerWork(2, () -> {
			if (!isPlayerSleepingInBed(entity, bedPos)) {
				endParalysis(world, x, y, z, entity, true);
				return;
			}

			double _setval2 = 2;
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = _setval2;
				((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});

			// Schedule Whiteframe = 3
			ManFromTheShadowMod.queueServerWork(2, () -> {
				if (!isPlayerSleepingInBed(entity, bedPos)) {
					endParalysis(world, x, y, z, entity, true);
					return;
				}

				double _setval3 = 3;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = _setval3;
					((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});

				// Destroy Paralysis Man
				Vec3 center = new Vec3(x, y, z);
				// Searches a box of size 100 around the raw bed coordinates and removes only the
				// figure nearest that point, even if several are in range.
				world.m_142425_(ManFromTheShadowModEntities.PARALYSISMAN.get(), AABB.m_165882_(center, 100, 100, 100), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).findFirst()
						.ifPresent(_entity -> _entity.m_146870_());

				// Schedule Whiteframe = 2
				ManFromTheShadowMod.queueServerWork(2, () -> {
					// The figure is already gone at this point, so exits from here on pass false.
					if (!isPlayerSleepingInBed(entity, bedPos)) {
						endParalysis(world, x, y, z, entity, false);
						return;
					}

					double _setval4 = 2;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = _setval4;
						((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});

					// Schedule Whiteframe = 1
					ManFromTheShadowMod.queueServerWork(2, () -> {
						if (!isPlayerSleepingInBed(entity, bedPos)) {
							endParalysis(world, x, y, z, entity, false);
							return;
						}

						double _setval5 = 1;
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = _setval5;
							((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});

						// Schedule Whiteframe = 0
						ManFromTheShadowMod.queueServerWork(2, () -> {
							if (!isPlayerSleepingInBed(entity, bedPos)) {
								endParalysis(world, x, y, z, entity, false);
								return;
							}

							double _setval6 = 0;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = _setval6;
								((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});

							// Schedule Bedbang = false and IsSleeping = false
							ManFromTheShadowMod.queueServerWork(30, () -> {

								// The final two steps skip the bed check, so the flags clear 30
								// ticks after the last frame and the rule returns 60 ticks later,
								// whether or not the player is still in bed.
								boolean _setval7 = false;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((ManFromTheShadowModVariables.PlayerVariables) capability).bedbang = _setval7;
									((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});

								boolean _setval8 = false;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((ManFromTheShadowModVariables.PlayerVariables) capability).IsSleeping = _setval8;
									((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});

								// Schedule restoring the game rule
								ManFromTheShadowMod.queueServerWork(60, () -> {
									// Restore the game rule to its earlier value
									if (world instanceof ServerLevel _level) {
										// Writes back the shared static value, so the rule returns
										// to what it was before the first of any overlapping
										// sequences raised it.
										_level.m_7654_().m_129900_().m_46170_(GameRules.f_151486_).m_151489_(sleepingPercentageBefore, _level.m_7654_());
									}
								});

							});
						});
					});
				});
			});
		});
	}

	/**
	 * The player left the bed before the sequence ended: the figure goes (unless the frames already
	 * took it), the white frame and both flags clear and the game rule gets its earlier value back.
	 */
	private static void endParalysis(LevelAccessor world, double x, double y, double z, Entity entity, boolean removeFigure) {
		// removeFigure is true only for exits before frame 3. Removal again picks just the figure
		// nearest the bed point.
		if (removeFigure) {
			Vec3 center = new Vec3(x, y, z);
			world.m_142425_(ManFromTheShadowModEntities.PARALYSISMAN.get(), AABB.m_165882_(center, 100, 100, 100), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).findFirst()
					.ifPresent(_entity -> _entity.m_146870_());
		}
		// Clears all three values in one capability update with a single sync.
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((ManFromTheShadowModVariables.PlayerVariables) capability).whiteframe = 0;
			((ManFromTheShadowModVariables.PlayerVariables) capability).bedbang = false;
			((ManFromTheShadowModVariables.PlayerVariables) capability).IsSleeping = false;
			((ManFromTheShadowModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		if (world instanceof ServerLevel _level) {
			// Puts back the saved percentage, the same value the last frame chain would have
			// restored.
			_level.m_7654_().m_129900_().m_46170_(GameRules.f_151486_).m_151489_(sleepingPercentageBefore, _level.m_7654_());
		}
	}

	/**
	 * Places the figure 1.5 blocks from the centre, on the side opposite the facing: a NORTH bed
	 * centred at (10.5, 64, 20.5) gives (10.5, 64, 22.0). UP and DOWN use the NORTH offset.
	 */
	private static Vec3 calculateSpawnPosition(Vec3 bedCenter, Direction bedDirection) {
		double spawnDistance = 1.5; // Distance from center of bed
		
		// Calculate spawn position 
		switch (bedDirection) {
			case NORTH:
				return bedCenter.m_82520_(0, 0, spawnDistance); 
			case SOUTH:
				return bedCenter.m_82520_(0, 0, -spawnDistance); 
			case WEST:
				return bedCenter.m_82520_(spawnDistance, 0, 0); 
			case EAST:
				return bedCenter.m_82520_(-spawnDistance, 0, 0); 
			default:
				return bedCenter.m_82520_(0, 0, spawnDistance); // Default fallback
		}
	}
	
	private static float calculateTargetRotation(Vec3 bedCenter, Vec3 spawnPos) {
		// Calculate vector from spawn to bed
		double dx = bedCenter.f_82479_ - spawnPos.f_82479_;
		double dz = bedCenter.f_82481_ - spawnPos.f_82481_;
		
		// Calculate look angle using atan2
		double lookAngleRadians = Math.atan2(dx, dz);
		float lookAngleDegrees = (float) Math.toDegrees(lookAngleRadians);
		
		return lookAngleDegrees;
	}

}
