/*
 * Defines a neutral mob effect with only a key string and an m_6584_ that returns true. It has no
 * m_6742_ override, so it runs no procedure of its own.
 */
package net.mcreator.manfromtheshadow.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DrowsinessMobEffect extends MobEffect {
	public DrowsinessMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.man_from_the_shadow.drowsiness";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
