package net.mcreator.manfromtheshadow.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect whose per-tick work is delegated to OverdoseOnEffectActiveTickProcedure; the
 * amplifier is ignored.
 */
public class OverdoseMobEffect extends MobEffect {
	public OverdoseMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.overdose";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
