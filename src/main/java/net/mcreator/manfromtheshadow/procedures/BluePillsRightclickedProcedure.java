/*
 * Sets the entity's sanity to 3 through its player variables capability, then sets the world's
 * stage to 1, syncing both changes.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BluePillsRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double perseptia = 0;
		perseptia = 3;
		{
			// The value is copied into _setval because perseptia is reassigned, so the lambda
			// cannot capture perseptia itself.
			double _setval = perseptia;
			entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sanity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		ManFromTheShadowModVariables.MapVariables.get(world).stage = 1;
		ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
	}
}
