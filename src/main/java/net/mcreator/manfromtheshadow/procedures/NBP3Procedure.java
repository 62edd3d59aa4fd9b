/*
 * Reports whether the entity is a LivingEntity with the NP_3 effect active.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NBP3Procedure {
	public static boolean execute(Entity entity) {
		// Null input and non-living entities both yield false.
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(ManFromTheShadowModMobEffects.NP_3.get()))) {
			return true;
		}
		return false;
	}
}
