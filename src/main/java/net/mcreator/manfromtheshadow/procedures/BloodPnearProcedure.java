/*
 * Runs the same yes/no test as BloodPProcedure, but searches for ManItselfEntity in a box of size
 * 4 around (x, y, z). The close-range search still only matters together with sanity == 0. A null
 * entity returns false.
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

public class BloodPnearProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// With || binding looser than &&, bedbang, gotyou, SWIMSWIMSWIM or a value <= 5 each
		// return true even with no ManItselfEntity nearby. If the capability is absent, the fields
		// are read from a fresh PlayerVariables instance. Non-living entities get -1 and always
		// pass.
		if (!world.m_6443_(ManItselfEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()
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
