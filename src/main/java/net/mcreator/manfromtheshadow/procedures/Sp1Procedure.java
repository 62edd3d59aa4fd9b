/*
 * Returns true when the entity's sanity is exactly 0, the value the sleep sequence sets, and false
 * for a null entity.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;

public class Sp1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables())).sanity == 0) {
			return true;
		}
		return false;
	}
}
