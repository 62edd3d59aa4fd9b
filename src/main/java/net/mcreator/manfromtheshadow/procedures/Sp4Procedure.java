/*
 * Returns true only when the entity's sanity equals exactly 3; a null entity returns false, and a
 * missing capability uses defaults.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;

public class Sp4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == 3) {
			return true;
		}
		return false;
	}
}
