/*
 * Checks the per-player and per-world variables of ManFromTheShadowModVariables. It covers player
 * defaults, syncing to the client copy, writing to and loading from a player's NBT, and which
 * fields survive a death-respawn and a respawn with the flag true. It also covers the overworld
 * MapVariables, whose day count follows elapsed overworld days and is synced to the client and
 * saved.
 */
package net.mcreator.manfromtheshadow.network;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.GameHost;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

import java.util.List;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class ManFromTheShadowModVariablesTest extends HostTestSupport {
	private static PlayerVariables vars(Entity player) {
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aNewPlayerHasTheDefaultsAndASyncedChangeReachesTheClientAndIsSavedWithThePlayer() {
		ServerPlayer player = GameHost.player();
		assertEquals(3, vars(player).sanity);
		assertEquals(0, vars(player).pills_taken);
		// The changes are made inside ifPresent and then pushed with syncPlayerVariables, which is
		// what brings them to the client player read next.
		player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.pills_taken = 2;
			capability.sanity = 1;
			capability.syncPlayerVariables(player);
		});
		assertEquals(2, vars(GameHost.clientPlayer()).pills_taken);
		assertEquals(1, vars(GameHost.clientPlayer()).sanity);
		// A fresh ServerPlayer for the same profile loads the tag written from the first player,
		// so the values can only come from the NBT round trip.
		ServerPlayer loaded = new ServerPlayer(GameHost.server(), GameHost.server().m_129783_(), GameHost.PROFILE);
		loaded.m_20258_(player.m_20240_(new CompoundTag()));
		assertEquals(2, vars(loaded).pills_taken);
		assertEquals(1, vars(loaded).sanity);
	}

	@Test
	void afterDeathAndRespawnTheKeptFieldsCarryOverAndTheOthersStartAgain() {
		ServerPlayer player = GameHost.player();
		PlayerVariables before = vars(player);
		before.pills_taken = 4;
		before.vingette_frame = 7;
		before.sanity = 0;
		before.disorder = 2;
		// The player is killed first. The checks below hold for both the respawned server player
		// and the client player.
		player.m_6667_(new DamageSource());
		assertFalse(player.m_6084_());
		ServerPlayer respawned = GameHost.respawn(false);
		assertNotSame(player, respawned);
		// pills_taken and vingette_frame carry over, while sanity resets to 3 and disorder resets
		// to 0.
		for (PlayerVariables after : List.of(vars(respawned), vars(GameHost.clientPlayer()))) {
			assertEquals(4, after.pills_taken);
			assertEquals(7, after.vingette_frame);
			assertEquals(3, after.sanity);
			assertEquals(0, after.disorder);
		}
	}

	@Test
	void leavingTheEndKeepsEveryField() {
		PlayerVariables before = vars(GameHost.player());
		before.sanity = 1;
		before.talk = 5;
		before.disorder = 2;
		before.pills_taken = 3;
		// With the flag true, the whole written tag must match on the new server copy and on the
		// client copy.
		PlayerVariables after = vars(GameHost.respawn(true));
		assertEquals(before.writeNBT(), after.writeNBT());
		assertEquals(before.writeNBT(), vars(GameHost.clientPlayer()).writeNBT());
	}

	@Test
	void mapVariablesAreOneSetSyncedToTheClientAndTheDayCountFollowsTheOverworldDays() {
		ServerLevel overworld = GameHost.server().m_129783_();
		MapVariables data = MapVariables.get(overworld);
		assertEquals(0, data.daycount);
		// One tick from the start adds no day. Each further 24000 ticks adds one, and get returns
		// the same instance every time.
		GameHost.tick();
		assertEquals(0, data.daycount);
		for (int day = 1; day <= 3; day++) {
			GameHost.tick(24000);
			assertSame(data, MapVariables.get(overworld));
			assertEquals(day, data.daycount);
			assertEquals(day, MapVariables.get(GameHost.clientPlayer().m_9236_()).daycount);
		}
		assertTrue(data.m_77764_());
		// Loading the tag that the data writes brings daycount 3 back.
		assertEquals(3, MapVariables.load(data.m_7176_(new CompoundTag())).daycount);
	}

	@Test
	void theFirstDayRecordedIsNotCounted() {
		ServerLevel overworld = GameHost.server().m_129783_();
		// Starting at day 5 plus 100 ticks, the first tick only records lastKnownDay as 5 and adds
		// nothing to daycount.
		overworld.m_8615_(5 * 24000L + 100);
		GameHost.tick();
		assertEquals(0, MapVariables.get(overworld).daycount);
		assertEquals(5, MapVariables.get(overworld).lastKnownDay);
	}
}
