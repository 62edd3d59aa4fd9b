/*
 * Allows a natural spawn only when three tests all pass: m_46861_ at the position, stage equal to
 * 1, and deeznuts above 0.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class ShadowHumanNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Because && short-circuits, the map variables are read only after the m_46861_ test
		// passes.
		if (world.m_46861_(BlockPos.m_274561_(x, y, z)) && ManFromTheShadowModVariables.MapVariables.get(world).stage == 1 && ManFromTheShadowModVariables.MapVariables.get(world).deeznuts > 0) {
			return true;
		}
		return false;
	}
}
