/*
 * Drives two per-tick visual effects for players from sanity, INSANITY, PSYCHOSISPOTIONEFFECT,
 * OVERDOSE and nearby stalkers, each behind its own configuration flag. The shader part runs only
 * on the client and loads one of two post effects into the game renderer, or unloads them when its
 * conditions lapse, never touching a post effect outside OWN_EFFECTS. The vignette part runs on
 * both sides and steps the player's vignette_frame variable through a short sequence, using
 * wingette_activate and vingette_disable as latches so each sequence starts once per change of
 * state. Every variable write syncs the player's variables at once.
 */
package net.mcreator.manfromtheshadow.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DesaturationProcedure {
	/** The post effects this procedure loads, and so may shut down. */
	private static final List<String> OWN_EFFECTS = List.of("minecraft:shaders/post/desaturate.json", "minecraft:shaders/post/color_convolve.json");

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Called once per tick at the END phase with the player's own level and position,
			// which processVignette uses as the centre of the stalker search.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Проверка конфигурационных флагов
		boolean enableDesaturation = ManfromtheshadowConfiguration.ENABLE_DESATURATION.get();
		boolean enableVignette = ManfromtheshadowConfiguration.ENABLE_VIGNETTE.get();

		if (enableDesaturation) {
			if (world.m_5776_() && entity instanceof Player) {
				// Desaturation applies when sanity is at most 1 or INSANITY is active. Without the
				// capability, fresh default variables are read instead.
				// Shader work is done only on the client side. The psychosis exemption binds only to the
				// INSANITY test, so sanity of 1 or less desaturates regardless.
				if (((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) ManFromTheShadowModMobEffects.INSANITY.get()) : false))
						&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
					// Nothing is loaded while any post effect is already active, including one the
					// game itself set, so this procedure never replaces an existing effect.
					if (Minecraft.m_91087_().f_91063_.m_109149_() == null) {
						Minecraft.m_91087_().f_91063_
								.m_109128_(new ResourceLocation("minecraft:shaders/post/desaturate.json"));
					}
				} else if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get())) ? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) >= 2) {
					if (Minecraft.m_91087_().f_91063_.m_109149_() == null) {
						Minecraft.m_91087_().f_91063_.m_109128_(new ResourceLocation("minecraft:shaders/post/color_convolve.json"));
					}
				} else if (Minecraft.m_91087_().f_91063_.m_109149_() != null && OWN_EFFECTS.contains(Minecraft.m_91087_().f_91063_.m_109149_().m_110022_())) {
					// Only this procedure's own post effects are cleared; the game's stay.
					Minecraft.m_91087_().f_91063_.m_109086_();
				}
			}
		} else {
			// With desaturation turned off, any of this procedure's own post effects still loaded
			// on the client is removed, whatever the player's state.
			if (world.m_5776_() && entity instanceof Player) {
				if (Minecraft.m_91087_().f_91063_.m_109149_() != null && OWN_EFFECTS.contains(Minecraft.m_91087_().f_91063_.m_109149_().m_110022_())) {
					Minecraft.m_91087_().f_91063_.m_109086_();
				}
			}
		}

		// The vignette branch is chosen every tick; turning it off zeroes the frame and both
		// latches rather than leaving a half-played sequence in place.
		if (enableVignette) {
			processVignette(world, x, y, z, entity);
		} else {
			resetVignetteVariables(entity);
		}
	}

	/**
	 * Chooses between a descending sequence (frames 3, 2, 1, 0) when the player is calm and an
	 * ascending one (frames 1, 2, 3, 4) when sanity is 1 or less or INSANITY is active. Without
	 * the capability, reads fall back to fresh default variables while every write is skipped.
	 */
	private static void processVignette(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Given this outer test, sanity is above 1 and INSANITY is absent, so the inner test
		// effectively turns only on the stalker search and PSYCHOSISPOTIONEFFECT.
		if (!(((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity <= 1)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) ManFromTheShadowModMobEffects.INSANITY.get()) : false)))) {
			// An AABB of size 100 centred on the given position reaches 50 blocks along each axis.
			// When a STALKER is inside it or PSYCHOSISPOTIONEFFECT is active, neither latch nor
			// the frame changes, so the vignette holds whatever frame it last reached.
			if (((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity > 1)
					&& ((world
					.m_142425_(
							ManFromTheShadowModEntities.STALKER.get(),
							AABB.m_165882_(new Vec3(x, y, z),
									100,
									100,
									100),
							e -> true)
					.isEmpty()))
					&& (!((entity instanceof LivingEntity _livEnt1)
					? _livEnt1.m_21023_((MobEffect) ManFromTheShadowModMobEffects.INSANITY.get()) : false))
					&& !(entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
				{
					// Clearing the activate latch lets the ascending sequence start again the next
					// time sanity falls to 1 or INSANITY begins.
					boolean _setval = false;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((ManFromTheShadowModVariables.PlayerVariables) capability).wingette_activate = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The descending sequence starts only on the first calm tick after
				// vingette_disable was cleared, so later calm ticks do not restart it.
				if (!(((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).vingette_disable))) {
					{
						// Отключаем эффект виньетки
						boolean _setval = true;
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_disable = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 3;
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The next frames are chained: each queueServerWork(1, ...) is queued only
					// when the step before it runs, so 2, then 1, then 0 follow frame 3 in that
					// order instead of all landing on this tick.
					ManFromTheShadowMod.queueServerWork(1, () -> {
						{
							double _setval = 2;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						ManFromTheShadowMod.queueServerWork(1, () -> {
							{
								double _setval = 1;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							ManFromTheShadowMod.queueServerWork(1, () -> {
								{
									double _setval = 0;
									entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							});
						});
					});
				}
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_disable = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Example: sanity falls from 5 to 1 on one tick; wingette_activate is false, so it is
			// set, the frame becomes 1 now and 2, 3, 4 follow through the queued steps; on later
			// ticks the latch is already set and nothing restarts.
			if (!(((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ManFromTheShadowModVariables.PlayerVariables())).wingette_activate))) {
				{
					boolean _setval = true;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((ManFromTheShadowModVariables.PlayerVariables) capability).wingette_activate = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 1;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				ManFromTheShadowMod.queueServerWork(1, () -> {
					{
						double _setval = 2;
						entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					ManFromTheShadowMod.queueServerWork(1, () -> {
						{
							double _setval = 3;
							entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						ManFromTheShadowMod.queueServerWork(1, () -> {
							{
								double _setval = 4;
								entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											((ManFromTheShadowModVariables.PlayerVariables) capability).vingette_frame = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						});
					});
				});
			}
		}
	}

	/**
	 * Used when the vignette is turned off: all three values are reset and synced once, and
	 * nothing happens if the entity lacks the capability.
	 */
	private static void resetVignetteVariables(Entity entity) {
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.vingette_disable = false;
			capability.wingette_activate = false;
			capability.vingette_frame = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
