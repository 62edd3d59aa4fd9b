/*
 * Returns true only for a LivingEntity on which m_21023_ reports MADNESS_4; null and non-living
 * entities give false.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MadnessProcedure4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ManFromTheShadowModMobEffects.MADNESS_4.get()) : false);
	}
}
