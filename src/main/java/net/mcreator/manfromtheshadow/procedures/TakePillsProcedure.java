/*
 * Handles one use of a pill by an entity. It raises the entity's pills_taken count, clears two
 * sound-loop flags and stops the chase sound. It then rolls 1 to 100, and on 95 or less calls
 * m_146870_ on the nearest entity of each shadow type in range and on every tagged henchman
 * nearby. Player state lives in PLAYER_VARIABLES_CAPABILITY and world state in MapVariables, and
 * each write is followed by its sync call. The fifth pill, or any later pill whose roll fails,
 * queues a delayed jumpscare that steps jumpscareframe from 0 to 14 and back to 0. Random effects,
 * an overdose ladder gated on sanity, and a delayed sanity reset to 3 follow on every call, in
 * that order.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields, only the static entry point, so all state it touches sits in the capability and
 * in MapVariables.
 */
public class TakePillsProcedure {
	/**
	 * Takes the use position, the entity that took the pill and the stack used. A null entity
	 * returns before any effect. Order matters: the count is raised first, so the == 5 and > 5
	 * tests below see the new value, and sanity is read before the queued reset to 3 runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Runs only when the accessor is a ServerLevel, and calls m_129958_(false) on its server
		// before anything else happens.
		if (world instanceof ServerLevel _serverLevel)
			_serverLevel.m_7654_().m_129958_(false);
		if (world instanceof Level _level) {
			// Exactly one of the two sound calls runs, picked by m_5776_. The first passes a null
			// player and a block position; the second takes raw coordinates and a false final
			// flag.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:pillstaken")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:pillstaken")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			// Reads the count, falling back to a fresh PlayerVariables when the capability is
			// absent, then adds 1; for example, a stored 4 gives 5. With no capability the sum is
			// still computed, but ifPresent writes nothing, so the count never grows.
			double _setval = (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).pills_taken + 1;
			// _setval is computed outside the lambda because a lambda can only capture effectively
			// final locals.
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pills_taken = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The two sound-loop flags are cleared and synced one at a time, so each sync sends
			// the state after its own write.
			boolean _setval = false;
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sanitysoundloop = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.nosanitysoundloop = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only players get f_35938_ set to true, and m_6885_ is called right after so it acts on
		// the new value.
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35938_ = true;
			_player.m_6885_();
		}
		// Runs stopsound from a level-4 command source at the use position, aimed at every player
		// (@a) in any category (*), for the chase sound.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), null).m_81324_(), "/stopsound @a * man_from_the_shadow:chase");
		// Usually the pills clear away the nearest shadow entities
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) <= 95) {
			// Only the single nearest ManItselfEntity is removed per pill. Removal is skipped when
			// that entity's level fails the same check that picks the sound call above.
			if (!world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty())
				if (!(world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream()
						.sorted(new Object() {
							// Anonymous helper that returns an ascending comparator on m_20275_ to
							// the use point, so after sorting, the first element is the closest.
							// Example: values 20 and 5 sort as 5 then 20, and findFirst yields the
							// one at 5.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_())
					(world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
						// The query is run again rather than reused. The isEmpty test above, made
						// for the same box in the same call, means findFirst finds an element
						// here.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
			// The stalker case splits. With at least one stalker in range, 70% of the time the
			// nearest one gets m_146870_; otherwise the map's stalker_behavior is redrawn from the
			// bounds 0 and 2 and synced instead.
			if (!world.m_6443_(StalkerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()) {
				// Math.random() returns a value in [0, 1), so values below 0.7 take the removal
				// path; for example 0.42 does, while 0.85 falls to the else.
				if (Math.random() < 0.7) {
					// The nearest-first selection is the same as above, but m_146870_ is reached
					// only when the nearest stalker's own level gives false from m_5776_.
					if (!(world.m_6443_(StalkerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_())
						(world.m_6443_(StalkerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
				} else {
					(ManFromTheShadowModVariables.MapVariables.get(world)).stalker_behavior = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					(ManFromTheShadowModVariables.MapVariables.get(world)).syncData(world);
				}
			}
			// Knocking entities follow the same pattern with no extra side effect: only the
			// nearest in the box is acted on, and only when its level's m_5776_ is false.
			if (!world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty())
				if (!(world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_())
					(world.m_6443_(KnockingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
			// For knifers, the ontheedge stopsound runs whenever one is in range, even when the
			// nearest one's level test skips the m_146870_ call.
			if (!world.m_6443_(KniferEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()) {
				if (!(world.m_6443_(KniferEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_())
					(world.m_6443_(KniferEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
				// Needs a ServerLevel. When the accessor is not one, the knifer is still handled
				// but no sound is stopped.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a * man_from_the_shadow:ontheedge");
			}
			// Psychosis entities follow the knocking pattern: one nearest match per pill, and
			// nothing else changes.
			if (!world.m_6443_(PsychosisEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty())
				if (!(world.m_6443_(PsychosisEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_())
					(world.m_6443_(PsychosisEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
			// A doorman in range also resets the per-player gotyou flag, the shared map flag
			// gotyou1 and whiteframe to 0, each synced. These resets run even if the nearest
			// doorman's level test skips m_146870_.
			if (!world.m_6443_(DoormanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()) {
				if (!(world.m_6443_(DoormanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_())
					(world.m_6443_(DoormanEntity.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
				{
					boolean _setval = false;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gotyou = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(ManFromTheShadowModVariables.MapVariables.get(world)).gotyou1 = false;
				(ManFromTheShadowModVariables.MapVariables.get(world)).syncData(world);
				{
					double _setval = 0;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.whiteframe = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Henchman sweep. The box starts as a single point at the use position and
				// m_82400_ grows it by 128 / 2d, which is 64, instead of the 500 passed for the
				// typed searches above.
				Vec3 _center = new Vec3(x, y, z);
				// Sorting by m_20238_ to the center only sets the visit order. The loop has no
				// break, so every tagged entity in the box is handled.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Selects types in the forge:shadowhenchman entity-type tag and skips any
					// whose own level reports true from m_5776_.
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:shadowhenchman")))
							&& !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		} else if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).pills_taken > 5) {
			// This is reached only when the 95% roll fails and the count is above 5. The count
			// check uses the value already raised above, so it first fires from the sixth
			// pill on. The start delay is drawn from the bounds 60 and 100 as written.
			ManFromTheShadowMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 60, 100), () -> {
				{
					// First step of the delayed jumpscare. Frame 0 is written when the random
					// 60-to-100 delay ends, and each later frame is queued only once the previous
					// one has run.
					double _setval = 0;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.jumpscareframe = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Steps the jumpscare overlay through its frames, then clears it
				ManFromTheShadowMod.queueServerWork(1, () -> {
					{
						// Timeline relative to frame 0: frames 1 to 9 come one unit apart (at 1
						// through 9), frames 10 to 14 come two apart (at 11, 13, 15, 17, 19), and
						// the clear to 0 lands at 20.
						double _setval = 1;
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jumpscareframe = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					ManFromTheShadowMod.queueServerWork(1, () -> {
						{
							double _setval = 2;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jumpscareframe = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ManFromTheShadowMod.queueServerWork(1, () -> {
							{
								double _setval = 3;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jumpscareframe = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ManFromTheShadowMod.queueServerWork(1, () -> {
								{
									double _setval = 4;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.jumpscareframe = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								ManFromTheShadowMod.queueServerWork(1, () -> {
									{
										double _setval = 5;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.jumpscareframe = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									ManFromTheShadowMod.queueServerWork(1, () -> {
										{
											double _setval = 6;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.jumpscareframe = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										ManFromTheShadowMod.queueServerWork(1, () -> {
											{
												double _setval = 7;
												entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.jumpscareframe = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											ManFromTheShadowMod.queueServerWork(1, () -> {
												{
													double _setval = 8;
													entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.jumpscareframe = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												ManFromTheShadowMod.queueServerWork(1, () -> {
													{
														double _setval = 9;
														entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.jumpscareframe = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													// The delay switches from 1 to 2 here, so the last
													// five frames each stay up twice as long as the
													// first nine.
													ManFromTheShadowMod.queueServerWork(2, () -> {
														{
															double _setval = 10;
															entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.jumpscareframe = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														ManFromTheShadowMod.queueServerWork(2, () -> {
															{
																double _setval = 11;
																entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.jumpscareframe = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															ManFromTheShadowMod.queueServerWork(2, () -> {
																{
																	double _setval = 12;
																	entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.jumpscareframe = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
																ManFromTheShadowMod.queueServerWork(2, () -> {
																	{
																		double _setval = 13;
																		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.jumpscareframe = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																	ManFromTheShadowMod.queueServerWork(2, () -> {
																		{
																			double _setval = 14;
																			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.jumpscareframe = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																		// The final step puts jumpscareframe back to 0, one
																		// unit after frame 14; the chain ends here.
																		ManFromTheShadowMod.queueServerWork(1, () -> {
																			{
																				double _setval = 0;
																				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																					capability.jumpscareframe = _setval;
																					capability.syncPlayerVariables(entity);
																				});
																			}
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
				{
					// This block is not nested in the frame chain, so the sound command and vision
					// spawns run in the same task as frame 0, right when the delay ends rather
					// than after the animation.
					Entity _ent = entity;
					// Runs playsound as the entity itself (@s), using its position, rotation, name
					// and display name. It runs only when its level's m_5776_ is false and
					// m_20194_ gives a server.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/playsound man_from_the_shadow:pillsjumpscare voice @s");
				}
				// Both VisionspawnProcedure overloads run, first with coordinates and then with
				// the entity. The coordinates are the ones captured when the pill was taken, not
				// where the entity stands when the task runs.
				VisionspawnProcedure.execute(world, x, y, z);
				VisionspawnProcedure.execute(world, entity);
			});
		}
		// This check is independent of the 95% roll, so the fifth pill always schedules a
		// jumpscare. Since the count is exactly 5 here, the pills_taken > 5 branch cannot also fire
		// for the same pill.
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).pills_taken == 5) {
			// Fifth-pill jumpscare. It uses the same random 60-to-100 delay and frame timeline as
			// the > 5 branch, with one extra step at the end of the task.
			ManFromTheShadowMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 60, 100), () -> {
				{
					double _setval = 0;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.jumpscareframe = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Steps the jumpscare overlay through its frames, then clears it
				ManFromTheShadowMod.queueServerWork(1, () -> {
					{
						double _setval = 1;
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jumpscareframe = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					ManFromTheShadowMod.queueServerWork(1, () -> {
						{
							double _setval = 2;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.jumpscareframe = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ManFromTheShadowMod.queueServerWork(1, () -> {
							{
								double _setval = 3;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.jumpscareframe = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ManFromTheShadowMod.queueServerWork(1, () -> {
								{
									double _setval = 4;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.jumpscareframe = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								ManFromTheShadowMod.queueServerWork(1, () -> {
									{
										double _setval = 5;
										entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.jumpscareframe = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									ManFromTheShadowMod.queueServerWork(1, () -> {
										{
											double _setval = 6;
											entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.jumpscareframe = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										ManFromTheShadowMod.queueServerWork(1, () -> {
											{
												double _setval = 7;
												entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.jumpscareframe = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											ManFromTheShadowMod.queueServerWork(1, () -> {
												{
													double _setval = 8;
													entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.jumpscareframe = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												ManFromTheShadowMod.queueServerWork(1, () -> {
													{
														double _setval = 9;
														entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.jumpscareframe = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													// The same switch to delay 2 as in the other chain
													// keeps both animations the same length.
													ManFromTheShadowMod.queueServerWork(2, () -> {
														{
															double _setval = 10;
															entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.jumpscareframe = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														ManFromTheShadowMod.queueServerWork(2, () -> {
															{
																double _setval = 11;
																entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.jumpscareframe = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															ManFromTheShadowMod.queueServerWork(2, () -> {
																{
																	double _setval = 12;
																	entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.jumpscareframe = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
																ManFromTheShadowMod.queueServerWork(2, () -> {
																	{
																		double _setval = 13;
																		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.jumpscareframe = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																	ManFromTheShadowMod.queueServerWork(2, () -> {
																		{
																			double _setval = 14;
																			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.jumpscareframe = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																		ManFromTheShadowMod.queueServerWork(1, () -> {
																			{
																				double _setval = 0;
																				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																					capability.jumpscareframe = _setval;
																					capability.syncPlayerVariables(entity);
																				});
																			}
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/playsound man_from_the_shadow:pillsjumpscare voice @s");
				}
				// Makes the same calls as the other branch, then sets the map stage to 1 and syncs
				// it. The > 5 branch never writes stage, so in this code stage 1 comes only from
				// reaching exactly five pills.
				VisionspawnProcedure.execute(world, x, y, z);
				VisionspawnProcedure.execute(world, entity);
				(ManFromTheShadowModVariables.MapVariables.get(world)).stage = 1;
				(ManFromTheShadowModVariables.MapVariables.get(world)).syncData(world);
			});
		}
		// Seven independent Math.random() < 0.3 rolls follow, each drawn afresh. The third only
		// picks between two strengths of one effect; the other six add their effect or nothing.
		// Every effect is built with both booleans false and applied only to a LivingEntity whose
		// level's m_5776_ is false.
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, (false), (false)));
		}
		// CLUMSINESS lasts 1200 ticks, far longer than the 60 or 100 ticks used by the vanilla
		// effects here.
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.CLUMSINESS.get(), 1200, 1, (false), (false)));
		}
		// f_19597_ is always applied for 100 ticks: amplifier 3 on a roll under 0.3, otherwise
		// amplifier 1.
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3, (false), (false)));
		} else if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, (false), (false)));
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 2, (false), (false)));
		}
		// This roll and the last use a shorter 60-tick duration.
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 2, (false), (false)));
		}
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, (false), (false)));
		}
		if (Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, (false), (false)));
		}
		// Only players get this step: the used stack's item and 60 are passed to m_41524_ on the
		// m_36335_() tracker.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 60);
		// Sanity is read before the write scheduled below lands. So the pill that triggers
		// the reset never sees its own reset value of 3; a later pill does, while sanity still
		// holds 3. An existing overdose also enters this branch whatever the sanity value.
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == 3
				|| (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()))) {
			// Overdose ladder on the current amplifier. 0 or 1 becomes one higher for 1800 ticks,
			// 2 is reapplied at 2 for 3600 ticks, and above 2 nothing changes. Example: amplifier
			// 1 gives a new effect at amplifier 2, and the next qualifying pill then refreshes it
			// at 2 for 3600.
			if (entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get())) {
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get())
						? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) < 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 1800,
								((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get())
										? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) + 1), (false), (false)));
				} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get())
						? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 3600, 2, (false), (false)));
				}
			} else {
				// Reached only when sanity is exactly 3 and no overdose is active. It starts the
				// overdose at amplifier 0 for 1200 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 1200, 0, (false), (false)));
			}
		}
		// Delay 2 runs the sanity write after this call returns. The capability is looked up only
		// then, so an entity without it at that time gets no write.
		ManFromTheShadowMod.queueServerWork(2, () -> {
			{
				double _setval = 3;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
		// These three m_21195_ calls run for any LivingEntity with no level-side test, unlike the
		// additions above. None of them is OVERDOSE, so the level set by the ladder stays.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(ManFromTheShadowModMobEffects.INSANITY.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19614_);
	}
}
