package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FirstdisplayProcedure {
	/**
	 * True only when the world's dialogue value is exactly 1.
	 */
	public static boolean execute(LevelAccessor world) {
		if (ManFromTheShadowModVariables.MapVariables.get(world).dialogue == 1) {
			return true;
		}
		return false;
	}
}
