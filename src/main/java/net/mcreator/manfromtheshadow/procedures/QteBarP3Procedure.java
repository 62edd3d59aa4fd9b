/*
 * True only when the entity's player variables have fighting_for_life set and gpressed equal to 2,
 * and false for a null entity. The sibling QteBar checks test 0, 1 and 3 to 5, so at most one
 * holds.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;

public class QteBarP3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).fighting_for_life
				&& (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ManFromTheShadowModVariables.PlayerVariables())).gpressed == 2) {
			return true;
		}
		return false;
	}
}
