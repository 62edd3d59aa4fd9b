/*
 * Drives the mod's frame effects tick by tick and checks when each one lands on the player: the
 * three madness activators, touching the knocking entity, touching the man, and whether an open
 * container is closed. arrivals is the shared recorder. It ticks the host and notes each watched
 * effect that is present now but was absent the tick before, so a test can compare the whole
 * timeline as one list of "tick name" strings. touching puts an entity on the player's spot in the
 * player's level, and openMenu installs a menu that nothing but the frames will close.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.entity.TMFTSknockingEntity;
import net.mcreator.manfromtheshadow.entity.TheManFromTheShadowEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

class FramesTest extends HostTestSupport {
	/** Ticks from tick from to tick to, noting "tick name" each time one of the frames comes onto the player. */
	static List<String> arrivals(int from, int to, Stream<MobEffect> frames) {
		ServerPlayer player = GameHost.player();
		List<MobEffect> watched = frames.toList();
		List<String> arrivals = new ArrayList<>();
		// before starts with the frames already present, so a frame that is on the player before
		// the first tick is never reported as arriving.
		List<MobEffect> before = watched.stream().filter(player::m_21023_).toList();
		// Both ends are inclusive, so arrivals(1, 14, ...) ticks 14 times; tick is only a label
		// and need not match the host's own tick count.
		for (int tick = from; tick <= to; tick++) {
			GameHost.tick();
			List<MobEffect> now = watched.stream().filter(player::m_21023_).toList();
			for (MobEffect frame : now)
				if (!before.contains(frame))
					arrivals.add(tick + " " + ForgeRegistries.MOB_EFFECTS.getKey(frame).m_135815_());
			before = now;
		}
		return arrivals;
	}

	static Entity touching(Entity entity) {
		ServerPlayer player = GameHost.player();
		// Places the entity at the player's exact coordinates, with zero yaw and pitch, so the two
		// overlap.
		entity.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 0, 0);
		player.m_9236_().m_7967_(entity);
		return entity;
	}

	static AbstractContainerMenu openMenu(ServerPlayer player) {
		// The overridden check returns true for any player, so the menu stays open on its own and
		// only something else closing it changes f_36096_.
		player.f_36096_ = new AbstractContainerMenu(null, 1) {
			@Override
			public boolean m_6875_(Player player) {
				return true;
			}
		};
		return player.f_36096_;
	}

	@Test
	void eachActivatorRunsItsMadnessFramesInTurn() {
		// Each activator lasts only 2 ticks, yet the expected chains below run on to tick 10;
		// madness_1 to madness_3 each arrive twice.
		for (MobEffect activator : List.of(MADNESS_1_ACTIVATE.get(), MADNESS_2_ACTIVATE.get(), MADNESS_3_ACTIVATE.get()))
			GameHost.player().m_7292_(new MobEffectInstance(activator, 2, 0, false, false));
		// The first step is queued within the player's tick, so it lands one tick later; the rest two apart.
		assertEquals(List.of("1 madness_1", "1 madness_21", "1 madness_31", "2 madness_2", "2 madness_22", "2 madness_32", "4 madness_3", "4 madness_23", "4 madness_33",
				"6 madness_1", "6 madness_24", "6 madness_34", "8 madness_2", "8 madness_25", "8 madness_35", "10 madness_3", "10 madness_26"),
				arrivals(1, 14, Stream.of(MADNESS_1, MADNESS_2, MADNESS_3, MADNESS_21, MADNESS_22, MADNESS_23, MADNESS_24, MADNESS_25, MADNESS_26, MADNESS_31, MADNESS_32, MADNESS_33, MADNESS_34, MADNESS_35).map(e -> e.get())));
	}

	@Test
	void touchingTheKnockingOneRunsTheKnockingFramesAndItIsGone() {
		ServerPlayer player = GameHost.player();
		Entity knocking = touching(new TMFTSknockingEntity(ManFromTheShadowModEntities.TMFT_SKNOCKING.get(), (ServerLevel) player.m_9236_()));
		List<String> frames = arrivals(1, 126, Stream.of(RELOAD_KNOCKING.get(), JUMPSCARE_21.get(), JUMPSCARE_22.get(), JUMPSCARE_23.get(), JUMPSCARE_24.get(), JUMPSCARE_25.get(), JUMPSCARE_26.get(),
				JUMPSCARE_27.get(), JUMPSCARE_28.get(), JUMPSCARE_29.get(), JUMPSCARE_30.get(), JUMPSCARE_31.get(), JUMPSCARE_32.get()));
		// The first frame arrives at tick 1 together with reload_knocking, the next ones every 10
		// ticks up to tick 120, and then frames 28 to 32 follow one tick apart.
		assertEquals(List.of("1 reload_knocking", "1 jumpscare_21", "10 jumpscare_22", "20 jumpscare_23", "30 jumpscare_21", "40 jumpscare_22", "50 jumpscare_23", "60 jumpscare_21",
				"70 jumpscare_25", "80 jumpscare_26", "90 jumpscare_24", "100 jumpscare_25", "110 jumpscare_26", "120 jumpscare_27", "121 jumpscare_28", "122 jumpscare_29", "123 jumpscare_30",
				"124 jumpscare_31", "125 jumpscare_32"), frames);
		assertTrue(player.m_21023_(MobEffects.f_216964_));
		assertTrue(knocking.m_213877_());
		assertTrue(GameLog.has("sound", "man_from_the_shadow:knockjumpscare"));
	}

	@Test
	void touchingTheManRunsTheDeathFramesThen200Damage() {
		ServerPlayer player = GameHost.player();
		touching(new TheManFromTheShadowEntity(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), (ServerLevel) player.m_9236_()));
		// One tick lets the touch take effect; the first death frame is checked directly because
		// arrivals would not report a frame already present when it starts.
		GameHost.tick();
		assertTrue(player.m_21023_(DEATH_JUMPSCARE_1.get()));
		// The frames keep running after the player is moved off the man, so the timeline does not
		// depend on staying in contact.
		player.m_7678_(0.5, 64, 40.5, 0, 0);
		List<String> frames = arrivals(2, 115, Stream.of(DEATH_JUMPSCARE_1, DEATH_JUMPSCARE_2, DEATH_JUMPSCARE_3, DEATH_JUMPSCARE_4, DEATH_JUMPSCARE_5, DEATH_JUMPSCARE_6, DEATH_JUMPSCARE_7, DEATH_JUMPSCARE_8).map(e -> e.get()));
		// Frames change every 10 ticks until tick 110, then the last one comes 3 ticks later, at
		// 113.
		assertEquals(List.of("10 death_jumpscare_2", "20 death_jumpscare_3", "30 death_jumpscare_1", "40 death_jumpscare_2", "50 death_jumpscare_3", "60 death_jumpscare_5", "70 death_jumpscare_6",
				"80 death_jumpscare_4", "90 death_jumpscare_5", "100 death_jumpscare_6", "110 death_jumpscare_7", "113 death_jumpscare_8"), frames);
		// m_21224_ is still false after frame 8 and turns true on the very next tick, which the
		// test's name ties to the 200 damage.
		assertFalse(player.m_21224_());
		GameHost.tick();
		assertTrue(player.m_21224_());
	}

	@Test
	void anOpenContainerIsClosedUnderAJumpscareOrMadnessFrameButNotUnderAnother() {
		ServerPlayer player = GameHost.player();
		AbstractContainerMenu menu = openMenu(player);
		// JUMPSCARE_22 must not close the menu: after 3 ticks the same menu object is still open.
		player.m_7292_(new MobEffectInstance(JUMPSCARE_22.get(), 5, 0, false, false));
		GameHost.tick(3);
		assertSame(menu, player.f_36096_);
		// Each of these frames, applied for 5 ticks, must bring the player back to the menu held
		// in f_36095_ within one tick. The effect's id is the failure message, and each effect is
		// removed before the next one so that frames never overlap.
		for (MobEffect effect : List.of(JUMPSCARE_12.get(), JUMPSCARE_21.get(), MADNESS_1.get(), MADNESS_2.get(), MADNESS_3.get(), MADNESS_4.get())) {
			openMenu(player);
			player.m_7292_(new MobEffectInstance(effect, 5, 0, false, false));
			GameHost.tick();
			assertSame(player.f_36095_, player.f_36096_, effect.m_19481_());
			player.m_21195_(effect);
		}
	}
}
