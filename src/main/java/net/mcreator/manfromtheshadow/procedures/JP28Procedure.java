/*
 * Reports whether entity is a living entity currently holding JUMPSCARE_28, one of the 2-tick
 * frames the knocking sequence applies; null or non-living entities give false.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class JP28Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) ManFromTheShadowModMobEffects.JUMPSCARE_28.get()))) {
			return true;
		}
		return false;
	}
}
