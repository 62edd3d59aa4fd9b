package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.entity.TMFTSidleEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSwatchingEntity;
import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ShadowSpawnersTest extends HostTestSupport {
	interface Spawner {
		void execute(ServerLevel level, double x, double y, double z, ServerPlayer player);
	}

	static <T extends Entity> List<T> found(Class<T> type) {
		return GameHost.server().m_129783_().m_6443_(type, AABB.m_165882_(Vec3.f_82478_, 2000, 2000, 2000), e -> true);
	}

	static void setSanity(double sanity) {
		GameHost.player().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> c.sanity = sanity);
	}

	/** Runs the spawner 30000 times (a roll passes about 1 in 750), or until one is there. */
	static <T extends Entity> List<T> roll(Spawner spawner, Class<T> type, boolean untilFound) {
		ServerPlayer player = GameHost.player();
		for (int i = 0; i < 30000 && !(untilFound && !found(type).isEmpty()); i++)
			spawner.execute(GameHost.server().m_129783_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		return found(type);
	}

	@Test
	void underOpenSkyAtLowSanityAnIdleOneAppears32BlocksAwayAndPeeksInPulses() {
		for (int tick = 0; tick < 60000 && found(TMFTSidleEntity.class).isEmpty(); tick++)
			GameHost.tick();
		List<TMFTSidleEntity> idle = found(TMFTSidleEntity.class);
		assertEquals(1, idle.size());
		TMFTSidleEntity entity = idle.get(0);
		assertEquals(List.of(0.5, 64.0, 32.5), List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		assertEquals(100, entity.m_21124_(MobEffects.f_19597_).m_19564_());
		assertFalse(entity.m_21023_(MobEffects.f_19609_));
		GameHost.tick(200);
		assertTrue(entity.m_21023_(MobEffects.f_19609_));
		GameHost.tick(220);
		assertFalse(entity.m_21023_(MobEffects.f_19609_));
		GameHost.tick(200);
		assertTrue(entity.m_21023_(MobEffects.f_19609_));
		assertEquals(1, found(TMFTSidleEntity.class).size());
	}

	@Test
	void underARoofNoIdleOneAppears() {
		GameHost.server().m_129783_().m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 3);
		GameHost.tick(10000);
		assertTrue(found(TMFTSidleEntity.class).isEmpty());
	}

	@Test
	void atHighSanityTheManAppears32BlocksAwayOnlyOnce() {
		setSanity(80);
		List<TheManFromTheShadowEntity> man = roll(TheManFromTheShadowSpawnProcedure::execute, TheManFromTheShadowEntity.class, true);
		assertEquals(1, man.size());
		assertEquals(32.5, man.get(0).m_20189_());
		roll(TheManFromTheShadowSpawnProcedure::execute, TheManFromTheShadowEntity.class, false);
		assertEquals(1, found(TheManFromTheShadowEntity.class).size());
	}

	@Test
	void atNightAtMiddleSanityTheWatchingOneAppears32BlocksAwayOnlyOnce() {
		GameHost.server().m_129783_().setDayTimeValue(18000);
		setSanity(50);
		List<TMFTSwatchingEntity> watching = roll(WatchingSpawnFrProcedure::execute, TMFTSwatchingEntity.class, true);
		assertEquals(1, watching.size());
		assertEquals(32.5, watching.get(0).m_20189_());
		roll(WatchingSpawnFrProcedure::execute, TMFTSwatchingEntity.class, false);
		assertEquals(1, found(TMFTSwatchingEntity.class).size());
	}

	@Test
	void byDayTheWatchingOneStaysAway() {
		setSanity(50);
		assertTrue(roll(WatchingSpawnFrProcedure::execute, TMFTSwatchingEntity.class, false).isEmpty());
	}
}
