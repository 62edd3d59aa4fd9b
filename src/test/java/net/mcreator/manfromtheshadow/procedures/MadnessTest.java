package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.minecraft.server.GameHost;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

class MadnessTest extends HostTestSupport {
	static AbstractContainerMenu openMenu(ServerPlayer player) {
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
		ServerPlayer player = GameHost.player();
		List<MobEffect> frames = List.of(MADNESS_1.get(), MADNESS_2.get(), MADNESS_3.get(), MADNESS_21.get(), MADNESS_22.get(), MADNESS_23.get(), MADNESS_24.get(), MADNESS_25.get(), MADNESS_26.get(),
				MADNESS_31.get(), MADNESS_32.get(), MADNESS_33.get(), MADNESS_34.get(), MADNESS_35.get());
		for (MobEffect activator : List.of(MADNESS_1_ACTIVATE.get(), MADNESS_2_ACTIVATE.get(), MADNESS_3_ACTIVATE.get()))
			player.m_7292_(new MobEffectInstance(activator, 2, 0, false, false));
		Map<Integer, List<MobEffect>> arrivals = new TreeMap<>();
		List<MobEffect> before = List.of();
		for (int tick = 1; tick <= 14; tick++) {
			GameHost.tick();
			List<MobEffect> now = frames.stream().filter(player::m_21023_).toList();
			for (MobEffect frame : now)
				if (!before.contains(frame))
					arrivals.computeIfAbsent(tick, t -> new ArrayList<>()).add(frame);
			before = now;
		}
		// The first step is queued within the player's tick, so it lands one tick later; the rest two apart.
		assertEquals(Map.of(1, List.of(MADNESS_1.get(), MADNESS_21.get(), MADNESS_31.get()), 2, List.of(MADNESS_2.get(), MADNESS_22.get(), MADNESS_32.get()),
				4, List.of(MADNESS_3.get(), MADNESS_23.get(), MADNESS_33.get()), 6, List.of(MADNESS_1.get(), MADNESS_24.get(), MADNESS_34.get()),
				8, List.of(MADNESS_2.get(), MADNESS_25.get(), MADNESS_35.get()), 10, List.of(MADNESS_3.get(), MADNESS_26.get())), arrivals);
		assertTrue(before.isEmpty());
	}

	@Test
	void anOpenContainerIsClosedUnderAJumpscareOrMadnessFrame() {
		ServerPlayer player = GameHost.player();
		for (MobEffect effect : List.of(JUMPSCARE_12.get(), JUMPSCARE_21.get(), MADNESS_1.get(), MADNESS_2.get(), MADNESS_3.get(), MADNESS_4.get())) {
			openMenu(player);
			player.m_7292_(new MobEffectInstance(effect, 5, 0, false, false));
			GameHost.tick();
			assertSame(player.f_36095_, player.f_36096_, effect.m_19481_());
			player.m_21195_(effect);
		}
	}

	@Test
	void withoutThoseEffectsTheContainerStaysOpen() {
		ServerPlayer player = GameHost.player();
		AbstractContainerMenu menu = openMenu(player);
		player.m_7292_(new MobEffectInstance(JUMPSCARE_22.get(), 5, 0, false, false));
		GameHost.tick(3);
		assertSame(menu, player.f_36096_);
	}
}
