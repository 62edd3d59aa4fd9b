package net.mcreator.manfromtheshadow.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ClumsinessActiveTickConditionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// About one roll in 200 ticks (10 s) the entity stumbles: 20 ticks of slowness III, on the
		// server only.
		if (Math.random() < 0.005) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
		}
		// As often it fumbles what it holds: 40 ticks of mining fatigue II.
		if (Math.random() < 0.005) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 40, 1, false, false));
		}
	}
}
