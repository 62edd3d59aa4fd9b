/*
 * Adds five effects in a row, MADNESS_31 through MADNESS_35, to a player at the end of each tick
 * while MADNESS_3_ACTIVATE is on them. The first effect is added at once, and each later one is
 * queued through ManFromTheShadowMod.queueServerWork when the step before it runs. Since this runs
 * every tick, chains started on consecutive ticks overlap.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Madness3ActivatePProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge sends this event in START and END phases, so the filter runs the check once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public overload that supplies a null event for callers outside the event bus.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Cycles the madness effects every 2 ticks while the activator effect is present
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(ManFromTheShadowModMobEffects.MADNESS_3_ACTIVATE.get()))) {
			// Each step adds a 3-tick effect at amplifier 1 with the ambient and particle flags
			// off, skipped when m_5776_ on the level is true.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_31.get(), 3, 1, false, false));
			// The steps run 31, 32, 33, 34, 35 at delays 0, 2, 4, 6 and 8. Only the first step
			// checks the activator.
			ManFromTheShadowMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_32.get(), 3, 1, false, false));
				ManFromTheShadowMod.queueServerWork(2, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_33.get(), 3, 1, false, false));
					ManFromTheShadowMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_34.get(), 3, 1, false, false));
						ManFromTheShadowMod.queueServerWork(2, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_35.get(), 3, 1, false, false));
						});
					});
				});
			});
		}
	}
}
