/*
 * Adds a timed series of six different effects, MADNESS_21 through MADNESS_26, to a player at the
 * end of each tick while MADNESS_2_ACTIVATE is on them. Each step is queued through
 * ManFromTheShadowMod.queueServerWork from inside the step before it. A new chain can start on
 * every tick the activator holds, so several chains may run at once.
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
public class Madness2ActivatePProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Using only the END phase keeps this to one check per tick, because Forge also fires this
		// event with START.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Overload for callers without an event; the event argument becomes null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Cycles the madness effects every 2 ticks while the activator effect is present
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(ManFromTheShadowModMobEffects.MADNESS_2_ACTIVATE.get()))) {
			// Like every later step, this adds a 3-tick, amplifier 1 effect with the ambient and
			// particle flags off, and only when m_5776_ on the level is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_21.get(), 3, 1, false, false));
			// The chain goes 21, 22, 23, 24, 25, 26 at delays 0, 2, 4, 6, 8 and 10 from the first
			// step. Only the first step checks the activator effect, so queued steps still run
			// after it ends.
			ManFromTheShadowMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_22.get(), 3, 1, false, false));
				ManFromTheShadowMod.queueServerWork(2, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_23.get(), 3, 1, false, false));
					ManFromTheShadowMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_24.get(), 3, 1, false, false));
						ManFromTheShadowMod.queueServerWork(2, () -> {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_25.get(), 3, 1, false, false));
							ManFromTheShadowMod.queueServerWork(2, () -> {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.MADNESS_26.get(), 3, 1, false, false));
							});
						});
					});
				});
			});
		}
	}
}
