/*
 * Clamps each player's sanity value into the range 0 to 3 after every player tick, writing through
 * the player-variables capability and syncing only when a bound is crossed.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SanityfixProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases, so filtering to END runs the clamp once
        // per tick.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    /**
     * Entry point for callers without an event; the event argument is never read in the body.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null) return;
        // If the capability is absent, orElse supplies a fresh PlayerVariables for the read, and
        // ifPresent then writes nothing; e.g. sanity 5.5 becomes 3 and is synced.
        if (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity > 3) {
            {
                double _setval = 3;
                entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.sanity = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // The capability is read again here, so a value just written is seen; e.g. -2 becomes 0.
        if (entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ManFromTheShadowModVariables.PlayerVariables()).sanity < 0) {
            {
                double _setval = 0;
                entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.sanity = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
