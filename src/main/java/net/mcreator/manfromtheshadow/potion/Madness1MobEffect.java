/*
 * A neutral MobEffect that overrides two methods: m_19481_ returns one fixed string, and m_6584_
 * returns true for every duration and amplifier.
 */
package net.mcreator.manfromtheshadow.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Madness1MobEffect extends MobEffect {
	public Madness1MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.madness_1";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
