package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Called while OVERDOSE is active. Amplifier 2 and amplifier 3 and up use separate branches.
 */
public class OverdoseOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()) ? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0 : 0) == 2) {
			if (Math.random() < 0.00025) {
				// Sanity is read with a default fallback, but the new value is only written when
				// the capability exists. Entities without it lose nothing.
				double _setval = (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity - 1;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 0.0025 per tick averages once every 400 ticks, about 20 seconds. CLUMSINESS then
			// lasts 300 ticks.
			if (Math.random() < 0.0025) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.CLUMSINESS.get(), 300, 0, false, false));
			}
			// Not reapplied while PSYCHOSISPOTIONEFFECT is active, so its 600 ticks are never
			// refreshed early.
			if (Math.random() < 0.00025 && !(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get(), 600, 0, false, false));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()) ? _livEnt.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0 : 0) >= 2) {
			if (Math.random() < 0.0005) {
				double _setval = (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity - 1;
				entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (Math.random() < 0.0025) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.CLUMSINESS.get(), 300, 0, false, false));
			}
			if (Math.random() < 0.00025 && !(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get(), 600, 0, false, false));
			}
		}
	}
}
