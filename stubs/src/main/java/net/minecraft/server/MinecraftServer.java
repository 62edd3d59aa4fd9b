// Stand-in for Minecraft, holding only what this mod calls: the overworld, its players, the
// commands and the server tick.
package net.minecraft.server;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands;
	private final GameRules gameRules = new GameRules();
	private int tickCount;
	private boolean difficultyLocked;

	public MinecraftServer() {
		ServerLifecycleHooks.setCurrentServer(this);
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		commands = new Commands();
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	/** getAllLevels */
	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	/** getPlayerList */
	public PlayerList m_6846_() {
		return playerList;
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getGameRules */
	public GameRules m_129900_() {
		return gameRules;
	}

	/** getTickCount */
	public int m_129921_() {
		return tickCount;
	}

	/** setDifficultyLocked */
	public void m_129958_(boolean locked) {
		difficultyLocked = locked;
	}

	/** A player joins the server in the given level. */
	public void addPlayer(ServerPlayer player) {
		playerList.m_11314_().add(player);
		player.m_9236_().m_7967_(player);
	}

	/** The command source of a player typing in the chat. */
	public CommandSourceStack sourceOf(ServerPlayer player) {
		return new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), player.m_284548_(), 4, player.m_7755_().getString(), player.m_5446_(), this, player);
	}

	/** One server tick: the tick events around every level's tick. */
	public void tickServer() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Runs a line typed by the player as their command. */
	public int runCommand(ServerPlayer player, String line) {
		return commands.m_230957_(sourceOf(player), line);
	}
}
