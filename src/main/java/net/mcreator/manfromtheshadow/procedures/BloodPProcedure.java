/*
 * Answers a yes/no condition for an entity at (x, y, z). It combines a world search for
 * ManItselfEntity, the sanity, bedbang and gotyou player variables, the SWIMSWIMSWIM effect and a
 * value from m_21223_. A null entity yields false.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BloodPProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Because && binds tighter than ||, the m_6443_ search over the 100-sized box around (x,
		// y, z) only gates the sanity == 0 clause, and each later clause returns true on its own.
		// A non-living entity maps to -1, which is <= 5, so it always passes.
		if (!world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == 0
				|| (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).bedbang
				|| (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).gotyou
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get()))
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 5)) {
			return true;
		}
		return false;
	}
}
