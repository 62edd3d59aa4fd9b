/*
 * Checks when the mod's shadow figures spawn by ticking the host for up to tens of thousands of
 * ticks: an idle one at sanity 0 under open sky, the man at sanity 3, the watching one at night at
 * sanity 2 or 1, and the knocking one when the spot ahead is blocked. found searches the overworld
 * with a box of size 2000 around Vec3.f_82478_. tickUntil ticks until one of the given type is
 * found or the limit runs out, so an empty result after the limit means no spawn happened. Each
 * figure appears 32 blocks from the player along z; the knocking one appears on the other side, at
 * -31.5.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.entity.TMFTSidleEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSwatchingEntity;
import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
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
	static <T extends Entity> List<T> found(Class<T> type) {
		return GameHost.server().m_129783_().m_6443_(type, AABB.m_165882_(Vec3.f_82478_, 2000, 2000, 2000), e -> true);
	}

	static void setSanity(double sanity) {
		// ifPresent does nothing when the capability is missing, unlike the orElse(null) helpers
		// in the other tests.
		GameHost.player().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> c.sanity = sanity);
	}

	/** Ticks until one of the type is there, at most the given ticks. */
	static <T extends Entity> List<T> tickUntil(Class<T> type, int ticks) {
		// found is checked before each tick, so an entity that is already present returns without
		// any ticking.
		for (int tick = 0; tick < ticks && found(type).isEmpty(); tick++)
			GameHost.tick();
		return found(type);
	}

	@Test
	void underOpenSkyAtSanityZeroAnIdleOneAppears32BlocksAwayAndPeeksInPulses() {
		setSanity(1);
		// Sanity 1 spawns no idle one in 15000 ticks, and neither does sanity 0 with a block
		// placed at y 70 above the player.
		assertTrue(tickUntil(TMFTSidleEntity.class, 15000).isEmpty());
		setSanity(0);
		BlockPos roof = new BlockPos(0, 70, 0);
		GameHost.server().m_129783_().m_7731_(roof, Blocks.f_50069_.m_49966_(), 3);
		assertTrue(tickUntil(TMFTSidleEntity.class, 15000).isEmpty());
		GameHost.server().m_129783_().m_7731_(roof, Blocks.f_50016_.m_49966_(), 3);
		List<TMFTSidleEntity> idle = tickUntil(TMFTSidleEntity.class, 60000);
		assertEquals(1, idle.size());
		TMFTSidleEntity entity = idle.get(0);
		// The idle one stands at (0.5, 64, 32.5), 32 blocks along z, with amplifier 100 on
		// f_19597_.
		assertEquals(List.of(0.5, 64.0, 32.5), List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		assertEquals(100, entity.m_21124_(MobEffects.f_19597_).m_19564_());
		assertFalse(entity.m_21023_(MobEffects.f_19609_));
		// f_19609_ comes and goes in pulses: absent at first, present after 200 ticks, gone after
		// 220 more, back after 200 more, and there is still only one entity.
		GameHost.tick(200);
		assertTrue(entity.m_21023_(MobEffects.f_19609_));
		GameHost.tick(220);
		assertFalse(entity.m_21023_(MobEffects.f_19609_));
		GameHost.tick(200);
		assertTrue(entity.m_21023_(MobEffects.f_19609_));
		assertEquals(1, found(TMFTSidleEntity.class).size());
	}

	@Test
	void atSanityThreeTheManAppears32BlocksAwayOnlyOnceAndHisTouchRunsTheDeathJumpscare() {
		setSanity(2);
		// Sanity 2 spawns no man in 5000 ticks; at sanity 3 one appears within 30000, and 5000
		// more ticks add no second one.
		assertTrue(tickUntil(TheManFromTheShadowEntity.class, 5000).isEmpty());
		setSanity(3);
		List<TheManFromTheShadowEntity> man = tickUntil(TheManFromTheShadowEntity.class, 30000);
		assertEquals(1, man.size());
		assertEquals(32.5, man.get(0).m_20189_());
		GameHost.tick(5000);
		assertEquals(1, found(TheManFromTheShadowEntity.class).size());
		ServerPlayer player = GameHost.player();
		// Moving onto the man and ticking once applies the first death frame.
		player.m_7678_(man.get(0).m_20185_(), man.get(0).m_20186_(), man.get(0).m_20189_(), 0, 0);
		GameHost.tick();
		assertTrue(player.m_21023_(ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_1.get()));
	}

	@Test
	void atNightAtSanityTwoTheWatchingOneAppears32BlocksAwayOnlyOnce() {
		setSanity(2);
		assertTrue(tickUntil(TMFTSwatchingEntity.class, 5000).isEmpty());
		// Day time 18000 makes it night; sanity 2 then spawns the watching one.
		GameHost.server().m_129783_().setDayTimeValue(18000);
		List<TMFTSwatchingEntity> watching = tickUntil(TMFTSwatchingEntity.class, 5000);
		assertEquals(1, watching.size());
		assertEquals(32.5, watching.get(0).m_20189_());
		GameHost.tick(3000);
		assertEquals(1, found(TMFTSwatchingEntity.class).size());
	}

	@Test
	void atNightAtSanityOneTheWatchingOneOrWithTheColumnAheadBlockedTheKnockingOneBehind() {
		GameHost.server().m_129783_().setDayTimeValue(18000);
		setSanity(1);
		assertEquals(32.5, tickUntil(TMFTSwatchingEntity.class, 5000).get(0).m_20189_());
		// start() begins the host again, and this second half ends with no watching one found.
		GameHost.start();
		GameHost.server().m_129783_().setDayTimeValue(18000);
		setSanity(1);
		// A block at (0, 65, 32) fills the column where the watching one would stand, so the
		// knocking one appears on the far side instead, at (0.5, -31.5).
		GameHost.server().m_129783_().m_7731_(new BlockPos(0, 65, 32), Blocks.f_50069_.m_49966_(), 3);
		List<TMFTSknockingEntity> knocking = tickUntil(TMFTSknockingEntity.class, 5000);
		assertEquals(List.of(0.5, -31.5), List.of(knocking.get(0).m_20185_(), knocking.get(0).m_20189_()));
		assertTrue(found(TMFTSwatchingEntity.class).isEmpty());
	}
}
