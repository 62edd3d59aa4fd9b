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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * First stage runs when sanity is 2 or pills_taken is at most 5. Second stage runs when sanity is
 * at most 1.
 */
public class GotYouProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// pills_taken is read from the hit entity, not the source. A missing capability falls back
		// to a new PlayerVariables.
		if (sourceentity
				.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())
				.sanity == 2
				|| entity
						.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())
						.pills_taken <= 5) {
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// This stops the doorman sound for every player (@a) at permission level 4.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"stopsound @a * man_from_the_shadow:doorman");
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			Jumpscare1Procedure.execute(world);
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You: WHAT THE HELL WAS THAT?"), true);
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:vision_01")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:vision_01")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			}
			// The decrement is delayed 2 ticks and reads sanity at that moment. The check below
			// therefore still sees the undecremented value.
			ManFromTheShadowMod.queueServerWork(2, () -> {
				sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = sourceentity
							.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity
							- 1;
					capability.syncPlayerVariables(sourceentity);
				});
			});
			// The effect lasts 60 ticks at amplifier 1.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 1, false, false));
		}
		if (sourceentity
				.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())
				.sanity <= 1) {
			sourceentity.m_20329_(entity);
			// The world flag lets only one sequence run per world. The task queued at 200 ticks
			// clears it.
			if (!((ManFromTheShadowModVariables.MapVariables.get(world).gotyou1) == true)) {
				sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = 0;
					capability.syncPlayerVariables(sourceentity);
				});
				ManFromTheShadowModVariables.MapVariables.get(world).gotyou1 = true;
				ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:gotyou")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("man_from_the_shadow:gotyou")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
				// The look target is 2.5 blocks above (x, y, z).
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y + 2.5, z));
				// This runs 200 ticks after the start whether or not the 70-tick check passes, so
				// the flag is always reset.
				ManFromTheShadowMod.queueServerWork(200, () -> {
					sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gotyou = false;
						capability.syncPlayerVariables(sourceentity);
					});
					ManFromTheShadowModVariables.MapVariables.get(world).gotyou1 = false;
					ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				});
				// The effect starts at tick 95 and lasts 105 ticks, ending at 200 alongside the
				// flag reset.
				ManFromTheShadowMod.queueServerWork(95, () -> {
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get(), 105, 1, false, false));
				});
				if (entity instanceof DoormanEntity _datEntSetS) {
					_datEntSetS.setAnimation("gotyou");
				}
				ManFromTheShadowMod.queueServerWork(70, () -> {
					// If sanity rose above 1 during the 70 ticks, the laugh, damage and white
					// frame are skipped.
					if (sourceentity
							.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())
							.sanity <= 1) {
						sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sanity = 0;
							capability.syncPlayerVariables(sourceentity);
						});
						// Alternate the laugh textures every 5 ticks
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
									ManFromTheShadowMod.queueServerWork(5, () -> {
										if (entity instanceof DoormanEntity _datEntSetS) {
											_datEntSetS.setTexture("laugh4");
										}
										ManFromTheShadowMod.queueServerWork(5, () -> {
											// Swaps land at ticks 75, 80, 85, 90 and 95, ending on
											// laugh3.
											if (entity instanceof DoormanEntity _datEntSetS) {
												_datEntSetS.setTexture("laugh3");
											}
										});
									});
								});
							});
						});
						sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// gotyou stays true from tick 70 until the reset at tick 200.
							capability.gotyou = true;
							capability.syncPlayerVariables(sourceentity);
						});
						sourceentity.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)),
								5);
						// Fade the white frame overlay in and back out
						ManFromTheShadowMod.queueServerWork(20, () -> {
							sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.whiteframe = 1;
								capability.syncPlayerVariables(sourceentity);
							});
							ManFromTheShadowMod.queueServerWork(2, () -> {
								sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.whiteframe = 2;
									capability.syncPlayerVariables(sourceentity);
								});
								ManFromTheShadowMod.queueServerWork(2, () -> {
									sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.whiteframe = 3;
										capability.syncPlayerVariables(sourceentity);
									});
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_()) {
											// The entity is removed at tick 94, when the frame is
											// at its peak value of 3.
											_ent.m_146870_();
										}
									}
									ManFromTheShadowMod.queueServerWork(2, () -> {
										sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.whiteframe = 2;
											capability.syncPlayerVariables(sourceentity);
										});
										ManFromTheShadowMod.queueServerWork(2, () -> {
											sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.whiteframe = 1;
												capability.syncPlayerVariables(sourceentity);
											});
											ManFromTheShadowMod.queueServerWork(2, () -> {
												sourceentity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.whiteframe = 0;
													capability.syncPlayerVariables(sourceentity);
												});
											});
										});
									});
								});
							});
						});
					}
				});
			}
		}
	}
}
