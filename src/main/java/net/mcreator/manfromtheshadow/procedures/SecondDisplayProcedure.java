/*
 * Returns true only when the world's map variable dialogue equals 2, so a value of 1 or 3 yields
 * false.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SecondDisplayProcedure {
	public static boolean execute(LevelAccessor world) {
		if (ManFromTheShadowModVariables.MapVariables.get(world).dialogue == 2) {
			return true;
		}
		return false;
	}
}
