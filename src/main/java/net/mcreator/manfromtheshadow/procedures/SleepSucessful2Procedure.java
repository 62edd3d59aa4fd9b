/*
 * Reduces SleepParalysisChance2 a few ticks after a player wakes, if m_46461_ is true on the level
 * by then. A value above 20 drops by 20. A value equal to 20 drops by 19, down to 1.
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
public class SleepSucessful2Procedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Checked a few ticks after waking, once the time of day has been updated
		ManFromTheShadowMod.queueServerWork(5, () -> {
			if (world instanceof Level _level && _level.m_46461_() && ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance2 > 20) {
				{
					double _setval = ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance2 - 20;
					ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance2 = _setval;
					ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// This check sees the value as the first step left it, so one wake can apply both
			// steps. For example, 40 becomes 20 and then 1, 20 becomes 1, 25 becomes 5, and 15 is
			// left unchanged.
			if (world instanceof Level _level && _level.m_46461_() && ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance2 == 20) {
				{
					// Subtracting 19 rather than 20 leaves the value at 1 instead of 0.
					double _setval = ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance2 - 19;
					ManFromTheShadowModVariables.MapVariables.get(world).SleepParalysisChance2 = _setval;
					ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
				}
			}
		});
	}
}
