/*
 * Declares a neutral mob effect keyed by psychosispotioneffect, whose m_6584_ returns true
 * regardless of duration or amplifier. It runs no procedure itself.
 */
package net.mcreator.manfromtheshadow.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PsychosispotioneffectMobEffect extends MobEffect {
	public PsychosispotioneffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.psychosispotioneffect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
