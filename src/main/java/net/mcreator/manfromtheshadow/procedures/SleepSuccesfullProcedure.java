/*
 * Lowers SleepParalysisChance by 1 when a player wakes, but only while stage is 0. The decrement
 * is queued through queueServerWork with a delay of 5, and it applies only if m_46461_ is true on
 * the level when the queued work runs.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SleepSuccesfullProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The stage is read at wake time, not when the queued work runs, so a stage change in
		// between does not cancel a queued decrement.
		if (ManFromTheShadowModVariables.MapVariables.get(world).stage == 0) {
			// Checked a few ticks after waking, once the time of day has been updated
			ManFromTheShadowMod.queueServerWork(5, () -> {
				if (world instanceof Level _level && _level.m_46461_()) {
					{
						// There is no lower bound, so repeated wakes can take the value from 0 to
						// -1 and below.
						double _setval = ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance - 1;
						ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance = _setval;
						ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
					}
				}
			});
		}
	}
}
