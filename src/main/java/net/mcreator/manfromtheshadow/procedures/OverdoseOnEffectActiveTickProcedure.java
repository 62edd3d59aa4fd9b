/*
 * Applies random side effects each tick to an entity carrying Overdose, with the odds set by the
 * effect's amplifier. Amplifier exactly 2 and amplifier above 2 take separate branches. Both
 * branches have the same chances for Clumsiness and Psychosis, but the sanity loss is twice as
 * likely above 2.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OverdoseOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity, or one without Overdose, counts as amplifier 0 and matches neither
		// branch.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()) ? _livEnt0.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) == 2) {
			if (Math.random() < 0.00025) {
				{
					// The new value is read with a default fallback but written only inside
					// ifPresent, so an entity without the capability loses no sanity. After the
					// write, syncPlayerVariables sends the change.
					double _setval = ((ManFromTheShadowModVariables.PlayerVariables) entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity - 1;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (Math.random() < 0.0025) {
				// Clumsiness lasts 300 ticks at amplifier 0 and is added only when the level's
				// m_5776_ check is false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.CLUMSINESS.get(), 300, 0, false, false));
			}
			if (Math.random() < 0.00025) {
				// Psychosis is added only when absent, so a running 600-tick effect is never
				// restarted by this roll.
				if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get(), 600, 0, false, false));
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ManFromTheShadowModMobEffects.OVERDOSE.get()) ? _livEnt8.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_() : 0) >= 2) {
			// Above amplifier 2 the sanity roll is 0.0005, double the 0.00025 used at exactly 2.
			if (Math.random() < 0.0005) {
				{
					double _setval = ((ManFromTheShadowModVariables.PlayerVariables) entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity - 1;
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (Math.random() < 0.0025) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.CLUMSINESS.get(), 300, 0, false, false));
			}
			if (Math.random() < 0.00025) {
				if (!(entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get()))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get(), 600, 0, false, false));
				}
			}
		}
	}
}
