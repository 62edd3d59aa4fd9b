/*
 * Sets the down flag in the entity's player-variables capability and syncs it; a null entity, or
 * one without the capability, is left untouched.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;

public class TestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.down = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
