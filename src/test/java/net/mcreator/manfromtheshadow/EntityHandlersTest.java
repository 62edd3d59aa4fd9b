/*
 * Summons the mod's entities into a fresh host world and counts ticks to check what their handlers
 * do. The checks cover the player's per-player variables, the world's map variables, sounds and
 * action-bar text logged by GameLog, and the client-side copies of the entities. Each test gets a
 * new world and the same Math.random seed from HostTestSupport, so the tick counts below hold for
 * that seed.
 */
package net.mcreator.manfromtheshadow;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class EntityHandlersTest extends HostTestSupport {
	/**
	 * Reads the player's variables capability, or null when the player has none.
	 */
	private static PlayerVariables vars(ServerPlayer player) {
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * With daycount 6 and sanity 1, a doorman summoned on the player mounts the player within one
	 * tick. The player's sanity drops to 0, and the world flag gotyou1 and the gotyou sound
	 * follow.
	 */
	@Test
	void aPlayerInADoormansBoxIsGrabbedLaughedAtAndLetGo() {
		ServerLevel level = GameHost.server().m_129783_();
		ServerPlayer player = GameHost.player();
		MapVariables.get(level).daycount = 6;
		vars(player).sanity = 1;
		DoormanEntity doorman = ManFromTheShadowModEntities.DOORMAN.get().m_262496_(level, player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		assertSame(doorman, player.m_20202_());
		// The seat offset is 1.8 × 0.75 − 0.35 − 1.5 = 1.35 − 0.35 − 1.5 = −0.5, so the player
		// rides half a block below the doorman's y.
		assertEquals(doorman.m_20186_() + 1.8 * 0.75 - 0.35 - 1.5, player.m_20186_(), 1e-6);
		assertEquals(0, vars(player).sanity);
		assertTrue(MapVariables.get(level).gotyou1);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:gotyou"));
		// The animation and texture are read from the copy in the client level, found by the
		// doorman's entity id.
		DoormanEntity copy = (DoormanEntity) Minecraft.m_91087_().f_91073_.m_6815_(doorman.m_19879_());
		assertEquals("gotyou", copy.animationprocedure);
		// Counting from the summon, the texture is laugh3 after 77 ticks and laugh4 after 81. By
		// then the player's gotyou flag is set and their health is 15. After 97 ticks the player
		// is dismounted and the doorman is removed.
		GameHost.tick(76);
		assertEquals("laugh3", copy.getTexture());
		GameHost.tick(4);
		assertEquals("laugh4", copy.getTexture());
		assertTrue(vars(player).gotyou);
		assertEquals(15, player.m_21223_());
		GameHost.tick(16);
		assertFalse(player.m_20159_());
		assertTrue(doorman.m_213877_());
	}

	/**
	 * Here daycount keeps the fresh world's value, and the doorman is removed on its first tick
	 * without mounting anyone.
	 */
	@Test
	void whileDaysAreFewTheDoormanOnlyScaresAndVanishes() {
		ServerLevel level = GameHost.server().m_129783_();
		ServerPlayer player = GameHost.player();
		DoormanEntity doorman = ManFromTheShadowModEntities.DOORMAN.get().m_262496_(level, player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		assertTrue(doorman.m_213877_());
		assertFalse(player.m_20159_());
		assertEquals(1, MapVariables.get(level).jumpscare1);
		assertTrue(GameLog.has("actionbar", "You: WHAT THE HELL WAS THAT?"));
		// Sanity reads 2 three ticks after the summon, and jumpscare1 is back to 0 by tick eleven.
		GameHost.tick(2);
		assertEquals(2, vars(player).sanity);
		GameHost.tick(8);
		assertEquals(0, MapVariables.get(level).jumpscare1);
	}

	@Test
	void aBolvanWithoutLuckIsGoneAfterItsFirstTick() {
		ServerLevel level = GameHost.server().m_129783_();
		// The bolvan is in the level right after the summon but is removed and gone from the
		// level's entity list after a single tick.
		BolvanEntity bolvan = ManFromTheShadowModEntities.BOLVAN.get().m_262496_(level, new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
		assertTrue(level.getAllEntities().contains(bolvan));
		GameHost.tick();
		assertTrue(bolvan.m_213877_());
		assertFalse(level.getAllEntities().contains(bolvan));
	}

	@Test
	void aStalkersInitialSpawnSetsTheBehaviourItsTextureAndLuck() {
		ServerLevel level = GameHost.server().m_129783_();
		MapVariables.get(level).daycount = 2;
		// Everything checked here is set during the summon itself, before any tick has run.
		StalkerEntity stalker = ManFromTheShadowModEntities.STALKER.get().m_262496_(level, new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
		assertEquals(2, MapVariables.get(level).stalker_behavior);
		assertEquals("watch", stalker.getTexture());
		assertTrue(stalker.m_21023_(MobEffects.f_19621_));
	}

	/**
	 * Spawns a knifer, a TMFTSknocking and the man from the shadow on the player, then runs one
	 * tick and checks each entity's effect.
	 */
	@Test
	void theOtherHandlersAreReachedFromTheirEntities() {
		ServerLevel level = GameHost.server().m_129783_();
		ServerPlayer player = GameHost.player();
		ManFromTheShadowModEntities.KNIFER.get().m_262496_(level, player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		TMFTSknockingEntity knocking = ManFromTheShadowModEntities.TMFT_SKNOCKING.get().m_262496_(level, player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		TheManFromTheShadowEntity man = ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get().m_262496_(level, player.m_20183_(), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		assertTrue(MapVariables.get(level).event_cooldown);
		assertEquals(6, vars(player).jumpscareframe);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:knockjumpscare"));
		assertTrue(knocking.m_213877_());
		assertTrue(player.m_21023_(ManFromTheShadowModMobEffects.DEATH_JUMPSCARE_1.get()));
		// The man's spawn check with MobSpawnType.NATURAL returns false.
		assertFalse(man.m_5545_(level, MobSpawnType.NATURAL));
		RainmanEntity rainman = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level, new BlockPos(5, 64, 0), MobSpawnType.MOB_SUMMONED);
		assertTrue(((GroundPathNavigation) rainman.m_21573_()).m_26576_());
		// A block is set at 3 65 0 with flag 3 after the rainman spawns at 5 64 0. The rainman's
		// navigation reads m_26571_ as true until the next tick and false after it.
		level.m_7731_(new BlockPos(3, 65, 0), Blocks.f_50058_.m_49966_(), 3);
		assertTrue(rainman.m_21573_().m_26571_());
		GameHost.tick();
		assertFalse(rainman.m_21573_().m_26571_());
	}
}
