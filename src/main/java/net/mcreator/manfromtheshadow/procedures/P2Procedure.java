/*
 * True only when the world's jumpscare1 map variable equals exactly 2; every other value,
 * including 0, returns false.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.level.LevelAccessor;

public class P2Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ManFromTheShadowModVariables.MapVariables.get(world).jumpscare1 == 2) {
			return true;
		}
		return false;
	}
}
