/*
 * Copies three spawn coordinates into the player's capability fields xspawn, yspawn and zspawn at
 * the end of every player tick, and also on demand through the public execute. Each coordinate is
 * chosen by the same test, then written and synced on its own, so one call makes three syncs.
 */
package net.mcreator.manfromtheshadow.procedures;

import javax.annotation.Nullable;

import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetPlayerSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase, so each tick writes the values once instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		// Entry point without an event; the event argument is not read below.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// For a ServerPlayer whose level's m_5776_() is false, m_8961_() is used when it is
		// non-null and m_8963_() equals the level's m_46472_(); otherwise the level's m_6106_()
		// value is used. Any other entity gets 0.
		double xspawn = entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()
				? _serverPlayer.m_8963_().equals(_serverPlayer.f_19853_.m_46472_()) && _serverPlayer.m_8961_() != null ? _serverPlayer.m_8961_().m_123341_()
						: _serverPlayer.f_19853_.m_6106_().m_6789_()
				: 0;
		// Nothing is written if the capability is absent; the sync happens before y and z are
		// computed.
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.xspawn = xspawn;
			capability.syncPlayerVariables(entity);
		});
		double yspawn = entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()
				? _serverPlayer.m_8963_().equals(_serverPlayer.f_19853_.m_46472_()) && _serverPlayer.m_8961_() != null ? _serverPlayer.m_8961_().m_123342_()
						: _serverPlayer.f_19853_.m_6106_().m_6527_()
				: 0;
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.yspawn = yspawn;
			capability.syncPlayerVariables(entity);
		});
		double zspawn = entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.f_19853_.m_5776_()
				? _serverPlayer.m_8963_().equals(_serverPlayer.f_19853_.m_46472_()) && _serverPlayer.m_8961_() != null ? _serverPlayer.m_8961_().m_123343_()
						: _serverPlayer.f_19853_.m_6106_().m_6526_()
				: 0;
		entity.getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.zspawn = zspawn;
			capability.syncPlayerVariables(entity);
		});
	}
}
