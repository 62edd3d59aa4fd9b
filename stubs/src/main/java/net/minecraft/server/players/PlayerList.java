// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	/** getPlayers */
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** broadcastSystemMessage: to every player, on the action bar or in the chat */
	public void m_240416_(Component message, boolean actionBar) {
		GameLog.add(actionBar ? "actionbar" : "chat", "all: " + message.getString());
	}
}
