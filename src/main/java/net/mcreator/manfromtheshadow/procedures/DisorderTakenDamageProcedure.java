/*
 * Listens for every attack on a living entity and, when the target is a player, may raise that
 * player's disorder value in the mod's player capability by 1 and sync it. The increase happens
 * with a 1 in 50 chance per attack. The public overload runs the same roll without an event.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DisorderTakenDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Lets other code trigger the same disorder roll directly; the event argument passed on is
	 * null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		if (entity instanceof Player) {
			// Math.random()*50 lies in [0, 50), and rounding gives exactly 1 only for values in
			// [0.5, 1.5). That range has width 1 out of 50, so the chance is 1/50 per call.
			random = Math.round(Math.random() * 50);
			if (random == 1) {
				{
					// The current value is read with a fresh PlayerVariables fallback when the
					// capability is absent, but the new value is written back, and synced, only if
					// the capability exists.
					double _setval = ((entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ManFromTheShadowModVariables.PlayerVariables())).disorder + 1);
					entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.disorder = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
