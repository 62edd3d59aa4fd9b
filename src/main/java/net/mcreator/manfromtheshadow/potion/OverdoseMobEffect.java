/*
 * Declares a neutral mob effect that hands the affected entity to
 * OverdoseOnEffectActiveTickProcedure from m_6742_. It also supplies a key string and returns true
 * from m_6584_ whatever the duration or amplifier.
 */
package net.mcreator.manfromtheshadow.potion;

import net.mcreator.manfromtheshadow.procedures.OverdoseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class OverdoseMobEffect extends MobEffect {
	public OverdoseMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.overdose";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is ignored; the procedure receives the entity alone.
		OverdoseOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
