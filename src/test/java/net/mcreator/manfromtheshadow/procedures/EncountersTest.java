/*
 * Exercises the encounter procedures on the overworld of a hosted game. Each test sets days,
 * sanity, pills or effects, spawns or waits for entities, ticks the server, and then checks
 * spawns, positions, effects, MapVariables and PlayerVariables flags and logged sounds. Static
 * helpers read the player's variables, list entities of one type, lay a floor around the origin
 * and set the time to 18000. Chance outcomes are steered with seedRolls from HostTestSupport, so
 * that the Knifer verdict and the Psychosis trigger fall the way each test needs. The Rainman
 * tests read its navigation target to tell chasing, investigating and wandering apart.
 */
package net.mcreator.manfromtheshadow.procedures;

import com.mojang.authlib.GameProfile;
import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.PsychosisEntity;
import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.client.ClientInput;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.UUID;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class EncountersTest extends HostTestSupport {
	static PlayerVariables vars() {
		return GameHost.player().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerLevel level() {
		return GameHost.server().m_129783_();
	}

	/**
	 * Every overworld entity that is an instance of type, cast to it, so subclasses count too.
	 */
	static <T extends Entity> List<T> inLevel(Class<T> type) {
		return level().getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/** Stone under the player, radius blocks each way. */
	static void floor(int radius) {
		// Blocks go at y 63 from -radius to radius on both x and z, so radius 12 lays a 25 by 25
		// square of 625 blocks.
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				level().m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
	}

	static void night() {
		level().m_8615_(18000);
	}

	@Test
	void aKniferAppearsInTheDarkOnceTheDaysAndPillsAreManyAndNotAgainDuringItsCooldown() {
		// Day 4 with 15 pills brings no Knifer, even at night.
		night();
		MapVariables.get(level()).daycount = 4;
		vars().pills_taken = 15;
		GameHost.tick();
		assertTrue(inLevel(KniferEntity.class).isEmpty());
		MapVariables.get(level()).daycount = 5;
		// On day 5 a block at (1, 64, 0) still prevents the spawn. Once it is removed, a Knifer
		// comes on the next tick at exactly the player's position.
		level().m_7731_(new BlockPos(1, 64, 0), Blocks.f_50081_.m_49966_(), 3);
		GameHost.tick();
		assertTrue(inLevel(KniferEntity.class).isEmpty());
		level().m_7731_(new BlockPos(1, 64, 0), Blocks.f_50016_.m_49966_(), 3);
		GameHost.tick();
		List<KniferEntity> knifers = inLevel(KniferEntity.class);
		assertEquals(1, knifers.size());
		assertEquals(GameHost.player().m_20182_(), knifers.get(0).m_20182_());
		// After that Knifer is removed, no new one comes in the next 5 ticks.
		knifers.get(0).m_146870_();
		GameHost.tick(5);
		assertTrue(inLevel(KniferEntity.class).isEmpty());
	}

	@Test
	void touchingTheKniferPutsThePlayerOnTheEdgeAndSixHundredTicksLaterDecides() throws Exception {
		// Runs twice, once as a hit and once as a miss. GameHost.start gives each pass a fresh
		// game, and the log is cleared.
		for (boolean hit : new boolean[]{true, false}) {
			GameHost.start();
			GameLog.clear();
			ServerPlayer player = GameHost.player();
			KniferEntity knifer = ManFromTheShadowModEntities.KNIFER.get().m_262496_(level(), player.m_20183_(), MobSpawnType.MOB_SUMMONED);
			// One tick after a Knifer spawns on the player, the player has insanity and a second
			// vanilla effect, ontheedge plays, jumpscareframe is 6, and event_cooldown is set.
			GameHost.tick();
			assertTrue(player.m_21023_(ManFromTheShadowModMobEffects.INSANITY.get()));
			assertTrue(player.m_21023_(MobEffects.f_19597_));
			assertTrue(GameLog.has("sound", "man_from_the_shadow:ontheedge"));
			assertEquals(6, vars().jumpscareframe);
			assertTrue(MapVariables.get(level()).event_cooldown);
			player.m_6021_(20.5, 64, 0.5);
			// the miss is seen with nobody left around the spot: the player out of its 500-block box, the Knifer gone
			if (!hit) {
				player.m_6021_(600.5, 64, 0.5);
				knifer.m_146870_();
			}
			GameHost.tick(599);
			// After 599 ticks, the roll on the 600th tick is seeded to fall below 0.3 exactly when
			// hit is true. like plays either way, and unfortune plays only on a hit.
			seedRolls(0, r -> (r < 0.3) == hit);
			GameHost.tick();
			assertTrue(GameLog.has("sound", "man_from_the_shadow:like"));
			assertEquals(hit, GameLog.has("sound", "man_from_the_shadow:unfortune"));
			// A hit leaves the player dead, and 60 more ticks pass before the check.
			// event_cooldown must be cleared in both passes.
			if (hit) {
				assertTrue(player.m_21224_());
				GameHost.tick(60);
			}
			assertFalse(MapVariables.get(level()).event_cooldown);
		}
	}

	@Test
	void aPlayerWhoDiesInTheDoormansGrabIsLetGoAndItsFlagsCleared() {
		ServerPlayer player = GameHost.player();
		// Day 6 and sanity 1 let a Doorman placed on the player grab it within 80 ticks, which
		// sets gotyou.
		MapVariables.get(level()).daycount = 6;
		vars().sanity = 1;
		DoormanEntity doorman = ManFromTheShadowModEntities.DOORMAN.get().m_262496_(level(), player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		GameHost.tick(80);
		assertSame(doorman, player.m_20202_());
		assertTrue(vars().gotyou);
		// Killing the player in the grab releases it, clears gotyou and gotyou1, and removes
		// swimswimswim.
		player.m_6469_(new DamageSource(), 100);
		assertFalse(player.m_20159_());
		assertFalse(vars().gotyou);
		assertFalse(MapVariables.get(level()).gotyou1);
		assertFalse(player.m_21023_(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get()));
	}

	@Test
	void aDoormansGrabLetsGoOfAPlayerWhoseSanityRoseBeforeItHolds() {
		ServerPlayer player = GameHost.player();
		MapVariables.get(level()).daycount = 6;
		vars().sanity = 1;
		DoormanEntity doorman = ManFromTheShadowModEntities.DOORMAN.get().m_262496_(level(), player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		GameHost.tick(30);
		assertSame(doorman, player.m_20202_());
		// Raising sanity to 1.5 during the grab gets the player released and the Doorman removed
		// within 50 ticks. gotyou1 is cleared, and swimswimswim is gone 30 ticks later.
		vars().sanity = 1.5;
		GameHost.tick(50);
		assertFalse(player.m_20159_());
		assertTrue(doorman.m_213877_());
		assertFalse(MapVariables.get(level()).gotyou1);
		GameHost.tick(30);
		assertFalse(player.m_21023_(ManFromTheShadowModMobEffects.SWIMSWIMSWIM.get()));
	}

	@Test
	void aDoormanKilledInItsGrabIsGoneTwentyTicksLaterAndGrabsNoOneAgain() {
		MapVariables.get(level()).daycount = 6;
		vars().sanity = 1;
		DoormanEntity doorman = ManFromTheShadowModEntities.DOORMAN.get().m_262496_(level(), GameHost.player().m_20183_(), MobSpawnType.MOB_SUMMONED);
		GameHost.tick(30);
		// A Doorman killed 30 ticks into the grab is removed within 20 ticks, and 50 ticks later
		// the player is not held.
		doorman.m_6469_(new DamageSource(), 1000);
		GameHost.tick(20);
		assertTrue(doorman.m_213877_());
		GameHost.tick(50);
		assertFalse(GameHost.player().m_20159_());
	}

	@Test
	void manItselfAppearsFiveBlocksAheadAtSanityZeroWithNoKniferAboutSlowedAndNotAgainDuringItsCooldown() {
		// The sanity events off, sanity stays as set.
		ManfromtheshadowConfiguration.ENABLE_EVENTS.set(false);
		// On day 5, sanity 1 brings no Man Itself in 20 ticks. At sanity 0, a Knifer 100 blocks
		// away is still enough to keep it away.
		MapVariables.get(level()).daycount = 5;
		vars().sanity = 1;
		GameHost.tick(20);
		assertTrue(inLevel(ManItselfEntity.class).isEmpty());
		vars().sanity = 0;
		Entity knifer = ManFromTheShadowModEntities.KNIFER.get().m_262496_(level(), new BlockPos(100, 64, 0), MobSpawnType.MOB_SUMMONED);
		GameHost.tick(20);
		assertTrue(inLevel(ManItselfEntity.class).isEmpty());
		knifer.m_146870_();
		// Once the Knifer is gone, up to 60 ticks are allowed. Exactly one must appear, at (0, 64,
		// 5), with the checked effect on it.
		for (int i = 0; i < 60 && inLevel(ManItselfEntity.class).isEmpty(); i++)
			GameHost.tick();
		List<ManItselfEntity> found = inLevel(ManItselfEntity.class);
		assertEquals(1, found.size());
		assertEquals(new BlockPos(0, 64, 5), found.get(0).m_20183_());
		assertTrue(found.get(0).m_21023_(MobEffects.f_19597_));
		found.get(0).m_146870_();
		// After it is removed, 600 ticks bring no new one.
		GameHost.tick(600);
		assertTrue(inLevel(ManItselfEntity.class).isEmpty());
		// nor does the client, whose own roll would leave it a particle flag that nothing clears
		assertFalse(MapVariables.get(GameHost.clientPlayer().m_9236_()).particle_gen);
		ManfromtheshadowConfiguration.ENABLE_EVENTS.set(null);
	}

	@Test
	void shadowPeopleAppearSevenToTenBlocksAwayAtSanityOneEarlyOnButNoneOnDayFive() {
		// A 12-block floor gives spawns ground. On day 5 none come in 21 ticks, but on day 4 two
		// come.
		floor(12);
		vars().sanity = 1;
		MapVariables.get(level()).daycount = 5;
		GameHost.tick(21);
		assertTrue(shadows().isEmpty());
		MapVariables.get(level()).daycount = 4;
		GameHost.tick(21);
		assertEquals(2, shadows().size());
		for (Entity shadow : shadows()) {
			// Horizontal distance from (0.5, 0.5) must be strictly between 6 and 11, at height 64.
			// For example, a shadow at (8.5, 64, 0.5) is 8 away.
			double distance = Math.sqrt(Math.pow(shadow.m_20185_() - 0.5, 2) + Math.pow(shadow.m_20189_() - 0.5, 2));
			assertTrue(distance > 6 && distance < 11, "at " + distance);
			assertEquals(64, shadow.m_20186_());
		}
		// Twenty-two Shadowarms spawned by hand make 24 in all. The count is still 24 after 21
		// more ticks, so with that many around no new ones are added.
		for (int i = 0; i < 22; i++)
			ManFromTheShadowModEntities.SHADOWARM.get().m_262496_(level(), new BlockPos(3, 64, 3), MobSpawnType.MOB_SUMMONED);
		GameHost.tick(21);
		assertEquals(24, shadows().size());
	}

	/**
	 * The shadows counted above are the three henchman types and the Shadowarm.
	 */
	static List<Entity> shadows() {
		return level().getAllEntities().stream().filter(e -> e instanceof Shadowhenchman1Entity || e instanceof Shadowhenchman2Entity || e instanceof Shadowhenchman3Entity || e instanceof ShadowarmEntity).toList();
	}

	/** Ticks, the overdose's rolls seeded at each place in turn, till a Psychosis comes; its trigger passes 0.00075, not earlier rolls' 0.00025 or 1/750. */
	static List<PsychosisEntity> psychosis(boolean chase) throws Exception {
		// Up to 20 places are tried, one tick each, and the method returns an empty list if no
		// Psychosis came. The first condition keeps the trigger roll above 0.00025 and below
		// 0.00066. The second makes the other roll fall below 0.85 exactly when chase is true.
		for (int place = 0; place < 20 && inLevel(PsychosisEntity.class).isEmpty(); place++) {
			seedRolls(place, r -> r > 0.00025 && r < 0.00066, r -> (r < 0.85) == chase);
			GameHost.tick();
		}
		return inLevel(PsychosisEntity.class);
	}

	static void overdose(int amplifier) {
		// Sets day 3 and gives the overdose for 100000 ticks at the given amplifier.
		MapVariables.get(level()).daycount = 3;
		GameHost.player().m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 100000, amplifier, false, false));
	}

	@Test
	void anOverdoseOfLevelThreeBringsAPsychosisThatCopiesThePlayerAndChasesUntilSeen() throws Exception {
		ServerPlayer player = GameHost.player();
		floor(48);
		// Amplifier 1 brings no Psychosis across all 20 seeded places. Amplifier 2 brings one tied
		// to the player's id.
		overdose(1);
		assertTrue(psychosis(true).isEmpty());
		overdose(2);
		PsychosisEntity psychosis = psychosis(true).get(0);
		assertEquals(player.m_19879_(), psychosis.getPlayerId());
		GameHost.tick();
		// On the next tick it is more than 7 blocks from the player.
		assertTrue(psychosis.m_20270_(player) > 7);
		assertFalse(psychosis.m_21573_().m_26571_());
		// With the player's eyes turned toward it, vision_01 plays within 20 ticks, and the
		// Psychosis is removed within 180 more.
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, psychosis.m_20299_(1.0F));
		GameHost.tick(20);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:vision_01"));
		GameHost.tick(180);
		assertTrue(psychosis.m_213877_());
	}

	@Test
	void aPsychosisSeenForASecondGoesThoughAnotherPlayerIsFarAway() {
		ServerPlayer other = new ServerPlayer(GameHost.server(), level(), new GameProfile(UUID.randomUUID(), "Other"));
		other.m_7678_(300.5, 64, 0.5, 0, 0);
		GameHost.server().addPlayer(other);
		// Another player is at x 300 and psychosisbehavior is 2. A Psychosis 6 blocks ahead that
		// is looked at is gone within 25 ticks.
		MapVariables.get(level()).psychosisbehavior = 2;
		PsychosisEntity psychosis = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(level(), new BlockPos(0, 64, 6), MobSpawnType.MOB_SUMMONED);
		GameHost.player().m_7618_(EntityAnchorArgument.Anchor.EYES, psychosis.m_20299_(1.0F));
		GameHost.tick(25);
		assertTrue(psychosis.m_213877_());
		assertTrue(GameLog.has("sound", "man_from_the_shadow:vision_01"));
	}

	@Test
	void aStaringPsychosisCopiesThePlayerFiveBlocksAheadAndGoesButNoneComesWithARainmanNear() throws Exception {
		overdose(2);
		// A Rainman 200 blocks away is enough to stop any Psychosis. Once it is removed, a staring
		// Psychosis takes the player's id, stands at (0, 64, 5), targets the player and is gone
		// after 200 ticks.
		Entity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(200, 64, 0), MobSpawnType.MOB_SUMMONED);
		assertTrue(psychosis(false).isEmpty());
		rainman.m_146870_();
		PsychosisEntity psychosis = psychosis(false).get(0);
		assertEquals(GameHost.player().m_19879_(), psychosis.getPlayerId());
		GameHost.tick();
		assertEquals(new BlockPos(0, 64, 5), psychosis.m_20183_());
		assertSame(GameHost.player(), psychosis.m_5448_());
		GameHost.tick(200);
		assertTrue(psychosis.m_213877_());
	}

	@Test
	void aPlayerWhoHitsAPsychosisIsHurtBackByHalf() {
		ServerPlayer player = GameHost.player();
		PsychosisEntity psychosis = ManFromTheShadowModEntities.PSYCHOSIS.get().m_262496_(level(), new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		// One attack by the player leaves the Psychosis at 19 health and the player at 19.5.
		player.m_5706_(psychosis);
		assertEquals(19, psychosis.m_21223_());
		assertEquals(19.5F, player.m_21223_());
	}
	@Test
	void aRainmanChasesAPlayerItSeesThroughGlassButNotThroughStone() {
		GameHost.tick();
		RainmanEntity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(6, 64, 0), MobSpawnType.MOB_SUMMONED);
		// A two-high wall at x 3 stands between the Rainman at x 6 and the player. The broken
		// block at (6, 63, 10) makes the Rainman target that block's centre. Replacing the wall
		// with the other block type makes the player the target on the next tick.
		for (int y = 64; y < 66; y++)
			level().m_7731_(new BlockPos(3, y, 0), Blocks.f_50069_.m_49966_(), 3);
		level().m_7731_(new BlockPos(6, 63, 10), Blocks.f_50069_.m_49966_(), 3);
		GameHost.breakBlock(new BlockPos(6, 63, 10));
		GameHost.tick();
		assertEquals(new Vec3(6.5, 63, 10.5), rainman.m_21573_().target());
		for (int y = 64; y < 66; y++)
			level().m_7731_(new BlockPos(3, y, 0), Blocks.f_50058_.m_49966_(), 3);
		GameHost.tick();
		assertEquals(GameHost.player().m_20182_(), rainman.m_21573_().target());
	}

	@Test
	void aRainmanSeesASprintingPlayerFortyBlocksAwayButNeitherAWalkingOneThereNorASneakingOneFifteenAway() {
		GameHost.tick();
		RainmanEntity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(0, 64, 40), MobSpawnType.MOB_SUMMONED);
		// A block broken at z 60 gives the Rainman somewhere else to go. A walking player 40
		// blocks away stays unseen, and so does a sneaking one at 15, but a sprinting one at 40
		// becomes the target.
		level().m_7731_(new BlockPos(0, 63, 60), Blocks.f_50069_.m_49966_(), 3);
		GameHost.breakBlock(new BlockPos(0, 63, 60));
		GameHost.tick();
		Vec3 playerPos = GameHost.player().m_20182_();
		assertNotEquals(playerPos, rainman.m_21573_().target());
		rainman.m_6021_(0.5, 64, 15.5);
		ClientInput.press(GLFW.GLFW_KEY_LEFT_SHIFT);
		GameHost.tick();
		assertNotEquals(playerPos, rainman.m_21573_().target());
		ClientInput.release(GLFW.GLFW_KEY_LEFT_SHIFT);
		rainman.m_6021_(0.5, 64, 40.5);
		ClientInput.press(GLFW.GLFW_KEY_LEFT_CONTROL);
		GameHost.tick();
		ClientInput.release(GLFW.GLFW_KEY_LEFT_CONTROL);
		assertEquals(playerPos, rainman.m_21573_().target());
	}

	@Test
	void aRainmanThatLosesSightOfThePlayerChasesForAMinute() {
		GameHost.tick();
		RainmanEntity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(6, 64, 0), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		for (int y = 64; y < 66; y++)
			level().m_7731_(new BlockPos(3, y, 0), Blocks.f_50069_.m_49966_(), 3);
		int ticks = 0;
		// The player sways less than a step, so the Rainman hears nothing but follows while it chases.
		for (; ticks < 2000 && GameHost.player().m_20182_().equals(rainman.m_21573_().target()); ticks++) {
			GameHost.player().m_6021_(0.5, 64, ticks % 2 == 0 ? 0.9 : 0.5);
			GameHost.tick();
		}
		// Once the wall hides the player, the target stays on the player for exactly 1201 counted
		// ticks, just over a minute at 20 ticks per second.
		assertEquals(1201, ticks);
	}

	@Test
	void aRainmanInvestigatesABrokenBlockAndWandersOnceIdle() {
		// The player stands far away at x 100, so only the noise matters. The Rainman heads to the
		// broken block's centre, then within 800 ticks picks a wander target within 8 blocks of
		// (0.5, 0.5) on x and z.
		GameHost.player().m_6021_(100.5, 64, 0.5);
		GameHost.tick();
		RainmanEntity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		level().m_7731_(new BlockPos(5, 64, 5), Blocks.f_50069_.m_49966_(), 3);
		GameHost.breakBlock(new BlockPos(5, 64, 5));
		GameHost.tick();
		Vec3 noise = new Vec3(5.5, 64, 5.5);
		assertEquals(noise, rainman.m_21573_().target());
		for (int i = 0; i < 800 && noise.equals(rainman.m_21573_().target()); i++)
			GameHost.tick();
		Vec3 wander = rainman.m_21573_().target();
		assertNotEquals(noise, wander);
		assertTrue(Math.abs(wander.f_82479_ - 0.5) <= 8 && Math.abs(wander.f_82481_ - 0.5) <= 8, "to " + wander);
	}

	@Test
	void aRainmanHearsThePlayerWalk() {
		RainmanEntity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(0, 64, 40), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		// Moves the player one block toward negative z per tick. The loop ends once the target
		// equals the player's current spot, within 59 steps, from a Rainman 40 blocks away.
		for (int step = 1; step < 60 && !new Vec3(0.5, 64, 0.5 - step + 1).equals(rainman.m_21573_().target()); step++) {
			GameHost.player().m_6021_(0.5, 64, 0.5 - step);
			GameHost.tick();
		}
		assertEquals(GameHost.player().m_20182_(), rainman.m_21573_().target());
	}
}
