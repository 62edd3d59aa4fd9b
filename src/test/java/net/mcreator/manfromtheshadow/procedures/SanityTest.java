/*
 * Checks the player-variable rules around sanity: clamping to the range 0 to 3 each tick, the
 * inner-voice lines chosen by sanity and the world's stalker_behavior, mobs dropping the player as
 * a target, the spawn variables following the respawn point, and disorder growing with attacks.
 * vars and level are shared helpers that the random-events tests also import statically. vars
 * returns the server player's live variables, and writes to it take effect on the next tick with
 * no sync call.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class SanityTest extends HostTestSupport {
	static PlayerVariables vars() {
		// orElse(null): callers dereference the result directly, so a missing capability shows up
		// as a NullPointerException.
		return GameHost.player().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerLevel level() {
		return GameHost.server().m_129783_();
	}

	@Test
	void sanityAboveThreeComesBackToThreeAndBelowZeroBackToZero() {
		vars().sanity = 7;
		GameHost.tick();
		assertEquals(3, vars().sanity);
		vars().sanity = -2;
		GameHost.tick();
		assertEquals(0, vars().sanity);
	}

	@Test
	void theInnerVoiceSpeaksTheLinesForTheSanityAndBehaviourOnce() {
		// send_message is cleared on the first tick, and the three lines for sanity 2 then play
		// over the next 130 ticks without repeating.
		vars().sanity = 2;
		vars().send_message = true;
		GameHost.tick();
		assertFalse(vars().send_message);
		GameHost.tick(130);
		assertEquals(List.of("Dev: You: It keeps happening...", "Dev: You: That man keeps haunting my dreams", "Dev: You: But i still can't remeber where i've seen him."),
				GameLog.lines("actionbar"));
		// With stalker_behavior 2 and sanity 3, two different lines follow the first three, at
		// positions 3 and 4 of the action-bar log.
		MapVariables.get(level()).stalker_behavior = 2;
		vars().sanity = 3;
		vars().send_message = true;
		GameHost.tick(40);
		assertEquals(List.of("Dev: You: What was that?!?", "Dev: You: I should take my meds..."), GameLog.lines("actionbar").subList(3, 5));
	}

	@Test
	void aMobGivesUpAPlayerAtLowSanityOrNearOneOfTheModsEntities() {
		RainmanEntity mob = ManFromTheShadowModEntities.RAINMAN.get().m_262496_(level(), new BlockPos(200, 64, 0), MobSpawnType.MOB_SUMMONED);
		// In the starting state the target sticks; at sanity 1 the same call leaves the mob with
		// none.
		mob.m_6710_(GameHost.player());
		assertSame(GameHost.player(), mob.m_5448_());
		vars().sanity = 1;
		mob.m_6710_(GameHost.player());
		assertNull(mob.m_5448_());
		vars().sanity = 3;
		// Back at sanity 3, a stalker 30 blocks from the origin is enough for the mob to refuse
		// the player again.
		ManFromTheShadowModEntities.STALKER.get().m_262496_(level(), new BlockPos(30, 64, 0), MobSpawnType.MOB_SUMMONED);
		mob.m_6710_(GameHost.player());
		assertNull(mob.m_5448_());
	}

	@Test
	void aBolvanKeepsItsTargetAtSanityZero() {
		// Bolvan is the exception: even at sanity 0 it keeps its target.
		vars().sanity = 0;
		BolvanEntity bolvan = ManFromTheShadowModEntities.BOLVAN.get().m_262496_(level(), new BlockPos(5, 64, 0), MobSpawnType.MOB_SUMMONED);
		bolvan.m_6710_(GameHost.player());
		assertSame(GameHost.player(), bolvan.m_5448_());
	}

	@Test
	void theSpawnVariablesFollowTheRespawnPointInThisDimensionAfterDeathElseTheWorldSpawn() {
		GameHost.tick();
		// Before any bed is used, the spawn variables hold the world spawn, 0, 64, 0.
		assertEquals(List.of(0.0, 64.0, 0.0), List.of(vars().xspawn, vars().yspawn, vars().zspawn));
		// The bed becomes the respawn point: the player reappears at the block's centre (12.5,
		// -4.5), while the variables keep the block's corner (12, -5).
		GameHost.sleepInBed(new BlockPos(12, 70, -5));
		GameHost.player().m_6469_(new DamageSource(), 100);
		ServerPlayer player = GameHost.respawn(false);
		GameHost.tick();
		assertEquals(List.of(12.5, 70.0, -4.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		assertEquals(List.of(12.0, 70.0, -5.0), List.of(vars().xspawn, vars().yspawn, vars().zspawn));
		// A respawn point in a dimension other than the player's sends the variables back to the
		// world spawn.
		player.m_9158_(Level.f_46429_, new BlockPos(3, 40, 3), 0, false, false);
		GameHost.tick();
		assertEquals(List.of(0.0, 64.0, 0.0), List.of(vars().xspawn, vars().yspawn, vars().zspawn));
	}

	@Test
	void disorderGrowsAboutOnceInFiftyAttacksOnThePlayer() {
		// 5000 zero-damage attacks, each reported as accepted; at one in fifty the expected
		// disorder is 100, and the range 60 to 140 leaves room for chance.
		for (int i = 0; i < 5000; i++)
			assertTrue(GameHost.player().m_6469_(new DamageSource(), 0));
		assertTrue(vars().disorder > 60 && vars().disorder < 140, "disorder " + vars().disorder);
		// The client player's copy must carry the same disorder, so the growth is synced.
		assertEquals(vars().disorder, GameHost.clientPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null).disorder);
	}
}
