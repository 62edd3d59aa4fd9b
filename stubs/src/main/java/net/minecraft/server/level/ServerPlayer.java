// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	/** containerCounter: the id of the menu opened last */
	public int f_8940_;
	/** gameMode */
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private BlockPos respawnPosition;
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private long sleptAt;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
	}

	/** serverLevel */
	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	/** restoreFrom: this new player takes over from the old one and its respawn point; Forge's clone event says what else carries over */
	public void m_9015_(ServerPlayer that, boolean keepEverything) {
		m_9158_(that.m_8963_(), that.m_8961_(), that.m_146908_(), false, false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}

	/** getRespawnPosition: null until a bed or respawn anchor sets one */
	public BlockPos m_8961_() {
		return respawnPosition;
	}

	/** getRespawnDimension */
	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	/** setRespawnPosition: what sleeping in a bed does */
	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = pos == null ? Level.f_46428_ : dimension;
		respawnPosition = pos;
	}

	@Override
	public MinecraftServer m_20194_() {
		return server;
	}

	/** nextContainerCounter */
	public void m_9217_() {
		f_8940_ = f_8940_ % 100 + 1;
	}

	/** closeContainer: the client closes its screen too */
	@Override
	public void m_6915_() {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			if (Minecraft.m_91087_().f_91074_ != null)
				Minecraft.m_91087_().f_91074_.clientSideCloseContainer();
		});
		m_9230_();
	}

	/** doCloseContainer: the server's side only */
	public void m_9230_() {
		super.m_6915_();
	}

	/**
	 * startSleepInBed, as the host runs it when the player uses the bed (pos its head): Forge's event
	 * first; the bed sets the respawn point; by day it gives NOT_POSSIBLE_NOW, else the player sleeps.
	 */
	public Player.BedSleepingProblem sleepInBed(BlockPos pos) {
		MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this, pos));
		m_9158_(m_9236_().m_46472_(), pos, m_146908_(), false, true);
		if (m_9236_().m_46461_())
			return Player.BedSleepingProblem.NOT_POSSIBLE_NOW;
		m_5802_(pos);
		sleptAt = m_9236_().m_46467_();
		return null;
	}

	/** stopSleepInBed: Forge's wake-up event, then the player gets up */
	public void wakeUp() {
		if (!m_5803_())
			return;
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
		m_5796_();
	}

	/** isSleepingLongEnough: asleep for 100 ticks */
	public boolean m_36318_() {
		return m_5803_() && m_9236_().m_46467_() - sleptAt >= 100;
	}
}
