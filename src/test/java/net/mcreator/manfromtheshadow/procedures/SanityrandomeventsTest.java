/*
 * Checks the random events the server runs from the player's sanity. Each test picks an event by
 * steering the next roll with seedRolls, then checks the effects, action-bar lines, sounds,
 * spawned entities and the player and map variables. roll(v) searches for a seed whose first roll
 * r gives Math.round(r * 7500) == v, then ticks once, so v is an event number from 0 to 7500.
 * daycount is set to 2 before each test because the first day runs no events, and after each test
 * every config value is set back to null, which the tests use as the default, so a changed chance
 * or cooldown does not leak into the next test.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.mcreator.manfromtheshadow.procedures.SanityTest.level;
import static net.mcreator.manfromtheshadow.procedures.SanityTest.vars;
import static org.junit.jupiter.api.Assertions.*;

/** The events are driven by seeding Math.random() so that the procedure's roll in the next tick is the value wanted. */
class SanityrandomeventsTest extends HostTestSupport {
	@BeforeEach
	void secondDay() {
		MapVariables.get(level()).daycount = 2;
	}

	@AfterEach
	void defaultConfig() {
		for (ForgeConfigSpec.ConfigValue<?> value : ManfromtheshadowConfiguration.SPEC.getValues().values())
			value.set(null);
	}

	/** Ticks the host with the player's event roll, the first of the tick, landing on the value. */
	static void roll(long value) throws Exception {
		// The 0 aims at the first roll of the tick; the torch test passes 3 to aim at a later one.
		seedRolls(0, roll -> Math.round(roll * 7500) == value);
		GameHost.tick();
	}

	static boolean has(MobEffect effect) {
		return GameHost.player().m_21023_(effect);
	}

	@Test
	void theScreenshakeValueShakesTheScreen() throws Exception {
		// 1001 is the screenshake value under the default chance, and random_event keeps the
		// rolled number.
		roll(1001);
		assertEquals(1001, vars().random_event);
		assertTrue(has(ManFromTheShadowModMobEffects.SCREENSHAKE.get()));
	}

	@Test
	void theAttackCostsOneSanityAndCannotRepeatUntilItsLockClears() throws Exception {
		// With both cooldowns at zero, only the attack's own lock can stop a second attack.
		ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.set(0);
		ManfromtheshadowConfiguration.ATTACK_COOLDOWN.set(0);
		roll(1000);
		assertTrue(has(ManFromTheShadowModMobEffects.INSANITY.get()) && has(MobEffects.f_19597_));
		assertEquals(List.of("Dev: You: I don't feel so good..."), GameLog.lines("actionbar"));
		assertTrue(GameLog.has("sound", "man_from_the_shadow:attack"));
		assertEquals(2, vars().sanity);
		// Repeating the roll at once costs nothing while attack is set; after 200 ticks the lock
		// has cleared and the same roll takes sanity from 2 to 1.
		roll(1000);
		assertEquals(2, vars().sanity);
		GameHost.tick(200);
		assertFalse(vars().attack);
		roll(1000);
		assertEquals(1, vars().sanity);
	}

	@Test
	void atSanityTwoTheSubtleLinesTheBreathingAndTheVisionsCome() throws Exception {
		ManfromtheshadowConfiguration.GLOBAL_COOLDOWN.set(0);
		// Day 3 and sanity 2 open the subtle events: roll 13 plays the breathing, roll 1 shows a
		// line and roll 50 spawns a vision.
		MapVariables.get(level()).daycount = 3;
		vars().sanity = 2;
		roll(13);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:breathe_2"));
		roll(1);
		assertTrue(GameLog.has("actionbar", "You: My head hurts..."));
		roll(50);
		VisionEntity vision = level().getAllEntities().stream().filter(e -> e instanceof VisionEntity).map(e -> (VisionEntity) e).findFirst().orElseThrow();
		// The vision stands 3 blocks from the player with yaw 0. vision stays 1 until, 30 ticks
		// later, the meds line plays and it returns to 0.
		assertEquals(3, vision.m_20270_(GameHost.player()), 0.01);
		assertEquals(0, vision.m_146908_(), 0.01);
		assertEquals(1, vars().vision);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:lookatme"));
		GameHost.tick(30);
		assertTrue(GameLog.has("actionbar", "You: i should take my meds..."));
		assertEquals(0, vars().vision);
	}

	@Test
	void theSpecialEventRingsThePlayerWithEightBolvansAndPlaysTheJumpscare() throws Exception {
		MapVariables.get(level()).daycount = 3;
		vars().sanity = 2;
		// Roll 53 starts the special event, which the specialevent flag in the persistent data
		// marks.
		roll(53);
		assertTrue(GameHost.player().getPersistentData().m_128471_("specialevent"));
		assertTrue(GameLog.has("sound", "man_from_the_shadow:fault"));
		GameHost.tick(60);
		// 60 ticks in, jumpscareframe is 6; by 119 ticks, eight bolvans fill the eight blocks
		// around the player's block, since the check allows |x| and |z| up to 1 and excludes the
		// centre.
		assertEquals(6, vars().jumpscareframe);
		GameHost.tick(59);
		List<BlockPos> ring = level().getAllEntities().stream().filter(e -> e instanceof BolvanEntity).map(e -> e.m_20183_()).toList();
		assertEquals(8, ring.size());
		for (BlockPos pos : ring)
			assertTrue(Math.abs(pos.m_123341_()) <= 1 && Math.abs(pos.m_123343_()) <= 1 && !pos.equals(new BlockPos(0, 64, 0)), pos.toString());
		GameHost.tick(21);
		// 140 ticks in, jumpscareframe is back to 0 and vision is 4; 40 ticks later vision is 0
		// and the map's jumpscare1 is 1, and the flag clears within 200 more ticks.
		assertEquals(List.of(0.0, 4.0), List.of(vars().jumpscareframe, vars().vision));
		GameHost.tick(40);
		assertEquals(0, vars().vision);
		assertEquals(1, MapVariables.get(level()).jumpscare1);
		GameHost.tick(200);
		assertFalse(GameHost.player().getPersistentData().m_128471_("specialevent"));
	}

	@Test
	void theTorchEventBreaksTheTorchesNearThePlayerButNotWhileTheManItselfIsNearNorOnTheClientsOwnRoll() throws Exception {
		// Three torches must break, one of them below and one above the player, while the torch at
		// (3, 64, 0) must survive.
		List<BlockPos> near = List.of(new BlockPos(-3, 61, -3), new BlockPos(2, 66, 2), new BlockPos(0, 64, 1));
		BlockPos far = new BlockPos(3, 64, 0);
		for (BlockPos pos : near)
			level().m_7731_(pos, Blocks.f_50081_.m_49966_(), 3);
		level().m_7731_(far, Blocks.f_50081_.m_49966_(), 3);
		// while the server's cooldown runs the client, which knows the day, makes no roll of its own
		MapVariables.get(level()).syncData(level());
		// mfts_global_cd in the persistent data holds the global cooldown; Long.MAX_VALUE keeps it
		// running through this tick.
		GameHost.player().getPersistentData().m_128356_("mfts_global_cd", Long.MAX_VALUE);
		// the client's roll would come after the tick's three others
		seedRolls(3, roll -> Math.round(roll * 7500) == 100);
		GameHost.tick();
		// The client world still has all three torches and no blow2 sound played, so the client
		// made no roll of its own.
		for (BlockPos pos : near)
			assertSame(Blocks.f_50081_, GameHost.clientPlayer().m_9236_().m_8055_(pos).m_60734_());
		assertFalse(GameLog.has("sound", "blow2"));
		GameHost.player().getPersistentData().m_128356_("mfts_global_cd", 0);
		// With the cooldown cleared, the man itself 40 blocks away still stops the torch event.
		Entity manItself = ManFromTheShadowModEntities.MAN_ITSELF.get().m_262496_(level(), new BlockPos(40, 64, 0), MobSpawnType.MOB_SUMMONED);
		roll(100);
		for (BlockPos pos : near)
			assertSame(Blocks.f_50081_, level().m_8055_(pos).m_60734_());
		manItself.m_146870_();
		// Once it is gone, roll 100 breaks the near torches in both worlds with one blow2 sound
		// each; the extra tick comes before the client world is checked.
		roll(100);
		GameHost.tick();
		for (BlockPos pos : near)
			assertTrue(level().m_46859_(pos) && GameHost.clientPlayer().m_9236_().m_46859_(pos), pos.toString());
		assertSame(Blocks.f_50081_, level().m_8055_(far).m_60734_());
		assertEquals(3, GameLog.lines("sound").stream().filter(line -> line.contains("blow2")).count());
	}

	@Test
	void nothingHappensWithEventsOffOrOnTheFirstDay() throws Exception {
		// With events off, the attack roll adds none of its effects; on day 1 with events back on,
		// nothing is recorded, sanity stays 3 and no line shows.
		ManfromtheshadowConfiguration.ENABLE_EVENTS.set(false);
		vars().sanity = 1;
		roll(1000);
		assertFalse(has(MobEffects.f_19597_));
		ManfromtheshadowConfiguration.ENABLE_EVENTS.set(null);
		MapVariables.get(level()).daycount = 1;
		vars().sanity = 3;
		roll(1000);
		assertEquals(0, vars().random_event);
		assertEquals(3, vars().sanity);
		assertTrue(GameLog.lines("actionbar").isEmpty());
	}

	@Test
	void aChangedChanceMovesTheEventAndAnyEventStartsTheGlobalCooldown() throws Exception {
		// A chance of 7 moves screenshake from 1001 to 7; the following roll of 1000 falls under
		// the global cooldown, so random_event stays 7 and sanity stays 3.
		ManfromtheshadowConfiguration.SCREENSHAKE_CHANCE.set(7);
		roll(1001);
		assertFalse(has(ManFromTheShadowModMobEffects.SCREENSHAKE.get()));
		roll(7);
		assertTrue(has(ManFromTheShadowModMobEffects.SCREENSHAKE.get()));
		roll(1000);
		assertEquals(7, vars().random_event);
		assertEquals(3, vars().sanity);
	}
}
