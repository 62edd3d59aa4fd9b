/*
 * Defines a neutral mob effect whose m_6742_ passes the affected entity to
 * ClumsinessActiveTickConditionProcedure. m_19481_ returns its key string, and m_6584_ returns
 * true for any duration and amplifier.
 */
package net.mcreator.manfromtheshadow.potion;

import net.mcreator.manfromtheshadow.procedures.ClumsinessActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ClumsinessMobEffect extends MobEffect {
	public ClumsinessMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.clumsiness";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is forwarded; the amplifier is not used.
		ClumsinessActiveTickConditionProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
