/*
 * A neutral MobEffect that overrides only two methods: m_19481_ returns one fixed string, and
 * m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.manfromtheshadow.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DeathJumpscare8MobEffect extends MobEffect {
	public DeathJumpscare8MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.death_jumpscare_8";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
