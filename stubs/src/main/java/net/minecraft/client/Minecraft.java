// Stand-in for Minecraft's client, holding only what this mod calls: its level and local player,
// ticked as the client side.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class Minecraft {
	private static Minecraft instance = new Minecraft();
	/** level */
	public ClientLevel f_91073_;
	/** player */
	public LocalPlayer f_91074_;

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts a new client with this level and player. */
	public static Minecraft start(ClientLevel level, LocalPlayer player) {
		instance = new Minecraft();
		instance.f_91073_ = level;
		instance.f_91074_ = player;
		level.m_7967_(player);
		return instance;
	}

	/** One client tick, run as the client side. */
	public void tick() {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (f_91073_ != null)
				f_91073_.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		});
	}
}
