/*
 * Tests the mod's sleep events by driving them through the test host. Each test puts the player in
 * a bed at a chosen time and day count, ticks the game, and checks the results. These are the
 * player's capability flags, the map variables, the paralysis figures nearby, one game rule, the
 * log lines and the client screens. goToBed turns off the sanity events so that only the sleep
 * procedures change state, and resetConfig clears the three config overrides after every test.
 * state() packs six values into one string, so a whole sequence can be compared as a list of
 * change points.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.minecraft.client.ClientInput;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.InBedChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.ArrayList;
import java.util.List;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class SleepTest extends HostTestSupport {
	/**
	 * Head of the bed every test uses. The expected bedbang sound at "10 64 20" and the figure's
	 * spot (10.5, 64, 22) are measured from it: the foot is at z 21, so the figure stands one
	 * block past the foot.
	 */
	static final BlockPos BED = new BlockPos(10, 64, 20);

	/**
	 * orElse(null) gives null when the capability is missing, and state() would then fail with a
	 * NullPointerException instead of a clean assertion.
	 */
	static PlayerVariables vars() {
		return GameHost.player().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerLevel level() {
		return GameHost.server().m_129783_();
	}

	/**
	 * Figures are counted only inside x and z from -100 to 100 and y from 0 to 200, which holds
	 * the bed and the figure's spawn spot.
	 */
	static List<ParalysismanEntity> paralysismen() {
		return level().m_6443_(ParalysismanEntity.class, new AABB(-100, 0, -100, 100, 200, 100), e -> true);
	}

	/** A bed facing north (its head at BED), the given time and day count, and the player in it. */
	static void goToBed(long dayTime, int daycount) {
		// the sanity events (from day 2) would roll alongside
		ManfromtheshadowConfiguration.ENABLE_EVENTS.set(false);
		level().m_7731_(BED, Blocks.f_50066_.m_49966_(), 3);
		level().m_8615_(dayTime);
		MapVariables.get(level()).daycount = daycount;
		// The test stops here unless sleepInBed returns null for this bed.
		assertNull(GameHost.sleepInBed(BED));
	}

	/**
	 * Fields in the order IsSleeping, bedbang, whiteframe, sanity, figure count, then the value of
	 * the game rule read from the server's rules.
	 */
	static String state() {
		return vars().IsSleeping + " " + vars().bedbang + " " + vars().whiteframe + " " + vars().sanity + " " + paralysismen().size() + " "
				+ GameHost.server().m_129900_().m_46170_(GameRules.f_151486_).m_46288_();
	}

	@AfterEach
	void resetConfig() {
		// Set back to null after every test, ENABLE_EVENTS included, because goToBed sets it on
		// every call.
		ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.set(null);
		ManfromtheshadowConfiguration.ENABLE_SLEEP_PARALYSIS.set(null);
		ManfromtheshadowConfiguration.ENABLE_EVENTS.set(null);
	}

	@Test
	void sleepParalysisComesAtNightFromDayThreeWhenTheRollPasses() {
		// At 100 the roll cannot fail, so day 3 at 13000 starts the sequence.
		ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.set(100);
		goToBed(13000, 3);
		// tick: IsSleeping bedbang whiteframe sanity paralysismen playersSleepingPercentage
		List<String> changes = new ArrayList<>(List.of("0: " + state()));
		// Only ticks whose state string differs from the one before are kept, which turns 300
		// ticks into a short timeline of transitions.
		for (int tick = 1; tick <= 300; tick++) {
			String before = state();
			GameHost.tick();
			if (!state().equals(before))
				changes.add(tick + ": " + state());
			// At tick 10, when the figure appears, the side effects are checked: music stopped,
			// the rule raised to 101, the bedbang sound at the bed's head, and the figure facing
			// north toward the sleeper.
			if (tick == 10) {
				assertTrue(GameLog.lines("stopsound").contains("music"));
				assertEquals(List.of("playersSleepingPercentage 101"), GameLog.lines("gamerule"));
				assertTrue(GameLog.lines("sound").contains("man_from_the_shadow:bedbang at 10 64 20"));
				Entity man = paralysismen().get(0);
				assertEquals(List.of(10.5, 64.0, 22.0), List.of(man.m_20185_(), man.m_20186_(), man.m_20189_()));
				assertEquals(Direction.NORTH, Direction.m_122364_(man.m_146908_()));
			}
		}
		// Traced: the figure comes at 10 with the rule at 101. Sanity drops from 3 to 0 with
		// bedbang at 125. whiteframe climbs 1, 2, 3 every two ticks from 200, and the figure is
		// gone at 204. whiteframe falls back to 0 by 210, the flags clear at 240, and the rule is
		// back to 100 at 300.
		assertEquals(List.of("0: false false 0.0 3.0 0 100", "10: true false 0.0 3.0 1 101", "125: true true 0.0 0.0 1 101", "200: true true 1.0 0.0 1 101",
				"202: true true 2.0 0.0 1 101", "204: true true 3.0 0.0 0 101", "206: true true 2.0 0.0 0 101", "208: true true 1.0 0.0 0 101",
				"210: true true 0.0 0.0 0 101", "240: false false 0.0 0.0 0 101", "300: false false 0.0 0.0 0 100"), changes);
	}

	@Test
	void noSleepParalysisAtDuskBeforeDayThreeWhenDisabledOrOutOfBedBeforeTenTicks() {
		ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.set(100);
		// Each case must leave the fresh-bed state from tick 0 of the first test: too early
		// (12600), day 2, the feature off, or leaving at tick 5, before the figure's tick 10.
		for (String gate : List.of("dusk", "day 2", "disabled", "left bed")) {
			GameHost.start();
			ManfromtheshadowConfiguration.ENABLE_SLEEP_PARALYSIS.set(!gate.equals("disabled"));
			// 12600 is no longer day, so the bed can be used, but night begins at 13000
			goToBed(gate.equals("dusk") ? 12600 : 13000, gate.equals("day 2") ? 2 : 3);
			GameHost.tick(5);
			if (gate.equals("left bed"))
				ClientInput.click("Leave Bed");
			GameHost.tick(20);
			assertEquals("false false 0.0 3.0 0 100", state(), gate);
		}
	}

	@Test
	void wakingMidSequenceTakesTheFigureAwayClearsTheFlagsAndGivesTheRuleBackAsItWas() {
		ManfromtheshadowConfiguration.SLEEP_PARALYSIS_CHANCE.set(100);
		// woken by a hit before the figure's work is done, and between the white frames
		for (int wakeAt : new int[]{60, 205}) {
			GameHost.start();
			// The rule starts at 50, not 100, so the test shows it is restored to its earlier
			// value rather than to a fixed one.
			GameHost.server().m_129900_().m_46170_(GameRules.f_151486_).m_151489_(50, GameHost.server());
			goToBed(13000, 3);
			GameHost.tick(wakeAt);
			GameHost.player().m_6469_(new DamageSource(), 1);
			GameHost.tick(300);
			assertEquals("false false 0.0 " + (wakeAt < 125 ? "3.0" : "0.0") + " 0 50", state(), "woken at " + wakeAt);
		}
	}

	@Test
	void theWakeUpScreenIsLockedWhileAParalysismanIsWithinTwoBlocks() {
		// Day 0 keeps the roll out, so the only figure is the one summoned by hand on the next
		// line, one block south of the head.
		goToBed(13000, 0);
		ParalysismanEntity man = ManFromTheShadowModEntities.PARALYSISMAN.get().m_262496_(level(), BED.m_7918_(0, 0, 1), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		assertInstanceOf(InBedChatScreen.class, Minecraft.m_91087_().f_91080_);
		// With the figure within two blocks, neither the Leave Bed button nor Escape may get the
		// player out.
		ClientInput.click("Leave Bed");
		ClientInput.press(GLFW.GLFW_KEY_ESCAPE);
		GameHost.tick();
		assertTrue(GameHost.player().m_5803_());
		Button wake = Button.m_253074_(Component.m_237113_("Wake up"), b -> {
		}).m_253136_();
		Button other = Button.m_253074_(Component.m_237113_("Done"), b -> {
		}).m_253136_();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> Minecraft.m_91087_().m_91152_(new Screen(Component.m_237113_("Dream")) {
			@Override
			protected void m_7856_() {
				m_142416_(wake);
				m_142416_(other);
			}
		}));
		// On any screen only a button titled "Wake up" is disabled and retitled; other buttons
		// keep their state and text.
		assertEquals(List.of(false, "§cCan't wake up", true, "Done"), List.of(wake.f_93623_, wake.m_6035_().getString(), other.f_93623_, other.m_6035_().getString()));
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> Minecraft.m_91087_().m_91152_(null));

		// Once the figure is removed, the same click works and the bed screen closes.
		man.m_146870_();
		GameHost.tick();
		ClientInput.click("Leave Bed");
		GameHost.tick();
		assertFalse(GameHost.player().m_5803_());
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	@Test
	void wakingInTheDayLowersTheSleepParalysisChances() {
		MapVariables.get(level()).SleepParalysisChance = 5;
		MapVariables.get(level()).SleepParalysisChance2 = 40;
		goToBed(13000, 0);
		// 101 ticks are enough for the night to pass and the player to wake in daylight, as the
		// next two asserts check.
		GameHost.tick(101);
		assertFalse(GameHost.player().m_5803_());
		assertTrue(level().m_46461_());
		GameHost.tick(5);
		// 40 falls by 20 to 20, and 20 then falls by 19 in the same check
		assertEquals(List.of(4.0, 1.0), List.of(MapVariables.get(level()).SleepParalysisChance, MapVariables.get(level()).SleepParalysisChance2));
	}

	@Test
	void inALaterStageOnlyTheSecondChanceFalls() {
		MapVariables.get(level()).stage = 1;
		MapVariables.get(level()).SleepParalysisChance = 5;
		MapVariables.get(level()).SleepParalysisChance2 = 45;
		goToBed(13000, 0);
		GameHost.tick(110);
		// At stage 1, 45 loses 20 to reach 25, with no second drop, and the first chance stays at
		// 5.
		assertEquals(List.of(5.0, 25.0), List.of(MapVariables.get(level()).SleepParalysisChance, MapVariables.get(level()).SleepParalysisChance2));
	}

	@Test
	void sleepingNearTheWatchingShadowHurtsWakesAndTellsTheSleeper() {
		level().m_8615_(13000);
		ManFromTheShadowModEntities.TMFT_SWATCHING.get().m_262496_(level(), new BlockPos(0, 64, 30), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		// One tick beside the shadow while awake does no harm.
		assertEquals(20.0F, GameHost.player().m_21223_());
		goToBed(13000, 0);
		GameHost.tick();
		assertFalse(GameHost.player().m_5803_());
		GameHost.tick(20);
		// Sleeping near it ejects the player at once and costs one health point within 20 ticks,
		// shown with the action-bar line.
		assertEquals(19.0F, GameHost.player().m_21223_());
		assertEquals(List.of("Dev: I feel like someone is watching me."), GameLog.lines("actionbar"));
	}
}
