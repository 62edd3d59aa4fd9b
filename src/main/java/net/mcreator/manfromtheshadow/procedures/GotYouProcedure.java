/*
 * Handles one encounter between entity and sourceentity and picks an outcome from sourceentity's
 * sanity capability value and the world's daycount. The scare path, taken at sanity exactly 2 or
 * daycount 5 or lower, removes entity at once, plays a jumpscare, message and sound, and lowers
 * sanity by 1 after a delay. The grab path, taken at sanity 1 or lower while the shared gotyou1
 * flag is clear, sets that flag as a lock and schedules a timeline through queueServerWork: laugh
 * textures, 5 damage, a whiteframe ramp 1-2-3-2-1-0 and a lock release at 200. Any failed check in
 * that timeline sends control to cleanupGotYouState, which clears the player flags, the lock and
 * the SWIMSWIMSWIM effect.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GotYouProcedure {
	/**
	 * A null entity or sourceentity returns at once; otherwise at most one branch runs. Example:
	 * sanity 3 with daycount 8 fails both sanity == 2 and daycount <= 5, and also fails sanity <=
	 * 1, so the call does nothing. Without the capability, reads fall back to a fresh
	 * PlayerVariables and every ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// daycount <= 5 wins regardless of sanity, so even sanity 0 gets the scare rather than the
		// grab in the first five days.
		if (sourceentity
				.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity == 2 || ManFromTheShadowModVariables.MapVariables.get(world).daycount <= 5) {
			{
				Entity _ent = entity;
				// The command runs only where the m_5776_ check is false and a server exists, from
				// a source at the entity's position with permission level 4, which covers
				// stopsound for every player (@a).
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "stopsound @a * man_from_the_shadow:doorman");
			}
			// The entity is discarded here, so the grab path below is skipped in this call.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			Jumpscare1Procedure.execute(world);
			if (sourceentity instanceof Player && !sourceentity.m_9236_().m_5776_())
				((Player) sourceentity).m_5661_(Component.m_237113_("You: WHAT THE HELL WAS THAT?"), true);
			// vision_01 plays at (x, y, z) with volume and pitch 1, through m_5594_ with a null
			// player where m_5776_ is false and through m_7785_ otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:vision_01")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:vision_01")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The decrement waits 2 and reads sanity only when it fires.
			ManFromTheShadowMod.queueServerWork(2, () -> {
				{
					// Worked example: sanity 2 at call time becomes 1 when this fires, so the next
					// call with daycount above 5 takes the grab branch.
					double _setval = sourceentity
							.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity - 1;
					sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								capability.sanity = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			});
			// Duration 60 and amplifier 1; the two false flags turn off the ambient and visible
			// settings of the effect.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 1, false, false));
		} else if (sourceentity
				.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity <= 1) {
			// Riding starts only with the gotyou1 lock, so no one is held while another grab has it.
			if (!(ManFromTheShadowModVariables.MapVariables.get(world).gotyou1)) {
				sourceentity.m_20329_(entity);
				{
					// Sanity is forced to 0 even from 1, so the sanity <= 1 check at delay 70
					// passes unless something raises it meanwhile.
					double _setval = 0;
					sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(capability -> {
								capability.sanity = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				// gotyou1 lives in the MapVariables returned for this world, so it blocks new
				// grabs until cleared at 200, by cleanupGotYouState or by
				// PlayerDeathCleanupProcedure; syncData follows each write.
				ManFromTheShadowModVariables.MapVariables.get(world).gotyou1 = true;
				ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:gotyou")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:gotyou")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y + 2.5, z));
				// This release runs even after the chain below has already cleaned up: gotyou is
				// cleared only while the m_6084_ check holds, but gotyou1 is cleared either way,
				// ending the lock 200 after the grab started.
				ManFromTheShadowMod.queueServerWork(200, () -> {
					if (sourceentity.m_6084_()) {
						{
							boolean _setval = false;
							sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.gotyou = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
						}
					}
					ManFromTheShadowModVariables.MapVariables.get(world).gotyou1 = false;
					ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				});
				// The effect starts at 95 and lasts 105, so 95 + 105 = 200 ends it together with
				// the lock release above; a grab cleaned up before then gives none.
				ManFromTheShadowMod.queueServerWork(95, () -> {
					// gotyou is set true only by the delay-70 step, which is why that step must
					// run first for the effect to apply.
					if (sourceentity.m_6084_() && sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManFromTheShadowModVariables.PlayerVariables()).gotyou) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get(), 105, 1, false, false));
					}
				});
				// The animation starts immediately, while textures, damage and whiteframe wait for
				// the delay-70 step.
				if (entity instanceof DoormanEntity animatable)
					animatable.setAnimation("gotyou");
				ManFromTheShadowMod.queueServerWork(70, () -> {
					// Gate for the rest of the timeline: entity must pass m_6084_ and fail
					// m_213877_, sourceentity must pass m_6084_, and sanity must still be 1 or
					// lower; any miss ends the grab through cleanupGotYouState.
					if (entity.m_6084_() && !entity.m_213877_() && sourceentity.m_6084_()) {
						if (sourceentity
								.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity <= 1) {
							{
								double _setval = 0;
								sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.sanity = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
							}
							{
								boolean _setval = true;
								sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).ifPresent(capability -> {
											capability.gotyou = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
							}
							// Alternate the laugh textures every 5 ticks
							ManFromTheShadowMod.queueServerWork(5, () -> {
								// Nested delays add up, so textures change at 75, 80, 85, 90 and
								// 95 from the grab, ending on laugh3; these steps test only the
								// DoormanEntity type, not liveness.
								if (entity instanceof DoormanEntity _datEntSetS) {
									_datEntSetS.setTexture("laugh3");
								}
								ManFromTheShadowMod.queueServerWork(5, () -> {
									if (entity instanceof DoormanEntity _datEntSetS) {
										_datEntSetS.setTexture("laugh4");
									}
									ManFromTheShadowMod.queueServerWork(5, () -> {
										if (entity instanceof DoormanEntity _datEntSetS) {
											_datEntSetS.setTexture("laugh3");
										}
										ManFromTheShadowMod.queueServerWork(5, () -> {
											if (entity instanceof DoormanEntity _datEntSetS) {
												_datEntSetS.setTexture("laugh4");
											}
											ManFromTheShadowMod.queueServerWork(5, () -> {
												if (entity instanceof DoormanEntity _datEntSetS) {
													_datEntSetS.setTexture("laugh3");
												}
											});
										});
									});
								});
							});
							// Five damage of type DamageTypes.f_268433_, looked up in the world's
							// registry access, dealt once at delay 70 before the whiteframe steps
							// start.
							sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 5);
							// Flash the white frame up and back down; any step aborts to cleanup if the player died
							ManFromTheShadowMod.queueServerWork(20, () -> {
								// whiteframe timing from the grab: 1 at 90, 2 at 92, 3 at 94, 2 at
								// 96, 1 at 98 and 0 at 100, each step needing sourceentity to pass
								// m_6084_.
								if (sourceentity.m_6084_()) {
									{
										double _setval = 1;
										sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.whiteframe = _setval;
													capability.syncPlayerVariables(sourceentity);
												});
									}
									ManFromTheShadowMod.queueServerWork(2, () -> {
										if (sourceentity.m_6084_()) {
											{
												double _setval = 2;
												sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.whiteframe = _setval;
															capability.syncPlayerVariables(sourceentity);
														});
											}
											ManFromTheShadowMod.queueServerWork(2, () -> {
												if (sourceentity.m_6084_()) {
													{
														double _setval = 3;
														sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.whiteframe = _setval;
																	capability.syncPlayerVariables(sourceentity);
																});
													}
													// At the peak value 3 the grab ends: m_8127_ follows
													// a true m_20159_, and entity is removed if still
													// present, so the fade-down steps touch only
													// whiteframe.
													if (sourceentity.m_20159_()) {
														sourceentity.m_8127_();
													}
													if (entity.m_6084_() && !entity.m_213877_()) {
														entity.m_146870_();
													}
													ManFromTheShadowMod.queueServerWork(2, () -> {
														if (sourceentity.m_6084_()) {
															{
																double _setval = 2;
																sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null).ifPresent(capability -> {
																			capability.whiteframe = _setval;
																			capability.syncPlayerVariables(sourceentity);
																		});
															}
															ManFromTheShadowMod.queueServerWork(2, () -> {
																if (sourceentity.m_6084_()) {
																	{
																		double _setval = 1;
																		sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null).ifPresent(capability -> {
																					capability.whiteframe = _setval;
																					capability.syncPlayerVariables(sourceentity);
																				});
																	}
																	ManFromTheShadowMod.queueServerWork(2, () -> {
																		if (sourceentity.m_6084_()) {
																			{
																				double _setval = 0;
																				sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null).ifPresent(capability -> {
																							capability.whiteframe = _setval;
																							capability.syncPlayerVariables(sourceentity);
																						});
																			}
																		} else {
																			cleanupGotYouState(world, entity, sourceentity);
																		}
																	});
																} else {
																	cleanupGotYouState(world, entity, sourceentity);
																}
															});
														} else {
															cleanupGotYouState(world, entity, sourceentity);
														}
													});
												} else {
													cleanupGotYouState(world, entity, sourceentity);
												}
											});
										} else {
											cleanupGotYouState(world, entity, sourceentity);
										}
									});
								} else {
									cleanupGotYouState(world, entity, sourceentity);
								}
							});
						} else {
							cleanupGotYouState(world, entity, sourceentity);
						}
					} else {
						cleanupGotYouState(world, entity, sourceentity);
					}
				});
			}
		}
	}

	/**
	 * Ends a grab from any point in the timeline; m_8127_ runs only after a true m_20159_ and
	 * entity is removed only if it passes m_6084_ and fails m_213877_, so repeated calls just
	 * rewrite the flags. Example: entity gone at delay 70 means gotyou stays false, so the step at
	 * 95 applies no effect.
	 */
	private static void cleanupGotYouState(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (sourceentity.m_20159_()) {
			sourceentity.m_8127_();
		}
		if (entity.m_6084_() && !entity.m_213877_()) {
			entity.m_146870_();
		}
		{
			boolean _setval = false;
			sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gotyou = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = 0;
			sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.whiteframe = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Releasing here lets a new grab start without waiting for the 200 release.
		ManFromTheShadowModVariables.MapVariables.get(world).gotyou1 = false;
		ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
		if (sourceentity.m_6084_()) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21195_(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get());
		}
	}
}
