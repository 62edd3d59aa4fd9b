package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;

public class FixcommandProcedure {
	/**
	 * Clears the down flag that TestProcedure sets, and syncs it. Does nothing when the entity has
	 * no player-variables capability.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.down = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
