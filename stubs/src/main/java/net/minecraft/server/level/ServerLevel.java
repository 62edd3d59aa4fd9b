// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.List;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final StructureTemplateManager structures = new StructureTemplateManager();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** setDayTime */
	public void m_8615_(long time) {
		setDayTimeValue(time);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** getStructureManager */
	public StructureTemplateManager m_215082_() {
		return structures;
	}

	/**
	 * One tick: first, when enough of the players (playersSleepingPercentage of them, at least one)
	 * have slept 100 ticks, the night passes to the next morning and the sleepers wake.
	 */
	@Override
	public void tick() {
		List<? extends Player> players = m_6907_();
		int percentage = server.m_129900_().m_46170_(GameRules.f_151486_).m_46288_();
		long rested = players.stream().filter(p -> p instanceof ServerPlayer sp && sp.m_36318_()).count();
		if (rested > 0 && rested >= Math.max(1, (int) Math.ceil(players.size() * percentage / 100.0))) {
			long time = m_46468_() + 24000L;
			m_8615_(time - time % 24000L);
			for (Player player : players)
				if (player instanceof ServerPlayer sleeper)
					sleeper.wakeUp();
		}
		super.tick();
	}
}
