/*
 * Sets the world's configure_blowtorch flag to false and then syncs the map variables.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OffProcedure {
	public static void execute(LevelAccessor world) {
		{
			boolean _setval = false;
			ManFromTheShadowModVariables.MapVariables.get(world).configure_blowtorch = _setval;
			// The sync comes after the write, so the synced data carries the new value.
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
