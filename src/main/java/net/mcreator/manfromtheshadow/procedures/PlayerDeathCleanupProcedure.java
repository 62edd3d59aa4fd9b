/*
 * Listens for LivingDeathEvent and, for players only, resets the state a grab leaves behind:
 * m_8127_ when m_20159_ is true, gotyou, whiteframe and three further capability flags, the
 * SWIMSWIMSWIM effect and the shared gotyou1 lock. @Mod.EventBusSubscriber with its default bus
 * registers the static handler on the Forge event bus.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDeathCleanupProcedure {
	@SubscribeEvent
	public static void onPlayerDeath(LivingDeathEvent event) {
		if (event.getEntity() instanceof Player player) {
			// Handle gotyou grab mechanic - dismount and clean up
			if (player.m_20159_()) {
				player.m_8127_();
			}

			// Clear grab-related player state
			{
				// Each field is written and synced in its own ifPresent call, so a player without
				// the capability gets none of these resets and one with it gets five syncs.
				boolean _setval = false;
				player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.gotyou = _setval;
							capability.syncPlayerVariables(player);
						});
			}
			{
				double _setval = 0;
				player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.whiteframe = _setval;
							capability.syncPlayerVariables(player);
						});
			}
			{
				boolean _setval = false;
				player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.fighting_for_life = _setval;
							capability.syncPlayerVariables(player);
						});
			}
			{
				boolean _setval = false;
				player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.IsSleeping = _setval;
							capability.syncPlayerVariables(player);
						});
			}
			{
				boolean _setval = false;
				player.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.bedbang = _setval;
							capability.syncPlayerVariables(player);
						});
			}

			// Remove the grab effect
			player.m_21195_(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get());

			// Reset map variable
			ManFromTheShadowModVariables.MapVariables.get(player.m_9236_()).gotyou1 = false;
			// gotyou1 is cleared on any player's death, grabbed or not, using the MapVariables for
			// the player's level, and syncData sends the cleared flag.
			ManFromTheShadowModVariables.MapVariables.get(player.m_9236_()).syncData(player.m_9236_());
		}
	}
}
