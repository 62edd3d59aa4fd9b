// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.server.players;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	/** getPlayers */
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/**
	 * respawn: after death, or on leaving the End (keepEverything), a new player replaces the old one
	 * at its respawn point when one is set, else at the world spawn
	 */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		ServerLevel level = old.m_20194_().m_129783_();
		ServerPlayer fresh = new ServerPlayer(old.m_20194_(), level, old.m_36316_());
		fresh.m_9015_(old, keepEverything);
		BlockPos spawn = fresh.m_8961_() == null ? new BlockPos(level.m_6106_().m_6789_(), level.m_6106_().m_6527_(), level.m_6106_().m_6526_()) : fresh.m_8961_();
		fresh.m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0.0F, 0.0F);
		level.m_7967_(fresh);
		players.add(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
		return fresh;
	}

	/** broadcastSystemMessage: to every player, on the action bar or in the chat */
	public void m_240416_(Component message, boolean actionBar) {
		GameLog.add(actionBar ? "actionbar" : "chat", "all: " + message.getString());
	}
}
