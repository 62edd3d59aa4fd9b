/*
 * Defines a neutral mob effect, colour value -1, keyed effect.man_from_the_shadow.wounded; m_6584_
 * ignores both arguments and returns true for any duration or amplifier.
 */
package net.mcreator.manfromtheshadow.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WoundedMobEffect extends MobEffect {

    public WoundedMobEffect() {
        super(MobEffectCategory.NEUTRAL, -1);
    }

    @Override
    public String m_19481_() {
        return "effect.man_from_the_shadow.wounded";
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true; // Эффект применяется каждый тик
    }
}
