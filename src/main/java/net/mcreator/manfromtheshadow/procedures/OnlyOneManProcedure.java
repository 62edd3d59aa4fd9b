/*
 * Returns true when m_6443_ finds no TheManFromTheShadowEntity in the box AABB.m_165882_ builds
 * around x, y, z with 2000 per axis; every match counts.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OnlyOneManProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_6443_(TheManFromTheShadowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty());
	}
}
