/*
 * Drives the orange pills item through a hosted game with one player. Each test stocks the
 * inventory with givePills, uses the main-hand item through GameHost, advances ticks and then
 * reads the player's capability variables, the logged sounds and the nearby entities. The checks
 * cover the pill count and its sound, the cooldown that holds back the next pill, the two-tick
 * delay before sanity comes back, the clearing of nearby shadow creatures, the fifth-pill
 * jumpscare and the rising overdose amplifier.
 */
package net.mcreator.manfromtheshadow.item;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.MapVariables;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

class OrangePillsTest extends HostTestSupport {
	private ServerPlayer player;

	/**
	 * Runs before every test, so player is always the host's current player and never one left
	 * over from an earlier test.
	 */
	@BeforeEach
	void findPlayer() {
		player = GameHost.player();
	}

	/**
	 * Reads the player's variables capability. orElse(null) means a player without it yields null,
	 * and the caller's field access then fails with a NullPointerException.
	 */
	private PlayerVariables vars() {
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Puts a stack of count pills into the inventory and returns the item so that a test can check
	 * its cooldown. The main-hand uses that follow take pills from this stack.
	 */
	private Item givePills(int count) {
		player.m_150109_().m_36054_(new ItemStack(ManFromTheShadowModItems.ORANGEPILLS.get(), count));
		return ManFromTheShadowModItems.ORANGEPILLS.get();
	}

	@Test
	void aPillCountsPlaysItsSoundCoolsDownAndSanityIsBackTwoTicksLater() {
		Item pills = givePills(1);
		// Sanity starts below the default 3, so the later check can only pass if the pill brought
		// it back.
		vars().sanity = 1;
		GameHost.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, vars().pills_taken);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:pillstaken"));
		assertTrue(player.m_36335_().m_41519_(pills));
		// After one tick sanity is still not 3, and it reaches 3 only after the second tick, which
		// pins the delay at exactly two ticks.
		GameHost.tick();
		assertNotEquals(3, vars().sanity);
		GameHost.tick();
		assertEquals(3, vars().sanity);
	}

	@Test
	void theCooldownHoldsTheNextPillForSixtyTicks() {
		givePills(2);
		GameHost.useItem(InteractionHand.MAIN_HAND);
		// Fifty-nine ticks after the first pill the cooldown still blocks the second one, so the
		// count stays 1. One more tick frees it, and the count becomes 2.
		GameHost.tick(59);
		GameHost.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, vars().pills_taken);
		GameHost.tick();
		GameHost.useItem(InteractionHand.MAIN_HAND);
		assertEquals(2, vars().pills_taken);
	}

	@Test
	void pillsClearTheShadowCreaturesAroundButNotAFarHenchmanOrAnUntaggedOne() {
		ServerLevel level = player.m_284548_();
		// Nine shadow types are placed 10 blocks apart along x, from -40 to 40, at z 20. For
		// example, index 4 lands at x 0.
		List<EntityType<?>> types = List.of(ManFromTheShadowModEntities.MAN_ITSELF.get(), ManFromTheShadowModEntities.STALKER.get(), ManFromTheShadowModEntities.KNIFER.get(),
				ManFromTheShadowModEntities.PSYCHOSIS.get(), ManFromTheShadowModEntities.DOORMAN.get(), ManFromTheShadowModEntities.KNOCKING.get(),
				ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get(), ManFromTheShadowModEntities.SHADOWHENCHMAN_2.get(), ManFromTheShadowModEntities.SHADOWHENCHMAN_3.get());
		List<Entity> shadows = new ArrayList<>();
		for (int i = 0; i < types.size(); i++)
			shadows.add(types.get(i).m_262496_(level, new BlockPos(-40 + 10 * i, 64, 20), MobSpawnType.MOB_SUMMONED));
		// A henchman at x 100 and a Spotted at z -20 must both survive, so both reach and type
		// decide what a pill clears.
		Entity far = ManFromTheShadowModEntities.SHADOWHENCHMAN_1.get().m_262496_(level, new BlockPos(100, 64, 0), MobSpawnType.MOB_SUMMONED);
		Entity untagged = ManFromTheShadowModEntities.SPOTTED.get().m_262496_(level, new BlockPos(0, 64, -20), MobSpawnType.MOB_SUMMONED);
		givePills(10);
		// Each pill clears them with 95 % (the stalker then with 70 %): ten pills leave none.
		for (int i = 0; i < 10 && shadows.stream().anyMatch(Entity::m_6084_); i++) {
			GameHost.useItem(InteractionHand.MAIN_HAND);
			GameHost.tick(60);
		}
		assertTrue(shadows.stream().noneMatch(Entity::m_6084_));
		assertTrue(far.m_6084_());
		assertTrue(untagged.m_6084_());
		// Clearing the creatures also logs a stop of the ontheedge sound.
		assertTrue(GameLog.has("stopsound", "man_from_the_shadow:ontheedge"));
	}

	@Test
	void theFifthPillBringsTheJumpscareFramesItsSoundAndStageOne() {
		givePills(1);
		// A count of 4 makes the next use the fifth pill.
		vars().pills_taken = 4;
		GameHost.useItem(InteractionHand.MAIN_HAND);
		double highestFrame = 0;
		// 130 ticks cover the whole animation. The highest frame seen must be 14, and the frame
		// must be back at 0 by the end.
		for (int i = 0; i < 130; i++) {
			GameHost.tick();
			highestFrame = Math.max(highestFrame, vars().jumpscareframe);
		}
		assertEquals(14, highestFrame);
		assertEquals(0, vars().jumpscareframe);
		assertTrue(GameLog.has("sound", "man_from_the_shadow:pillsjumpscare"));
		// The fifth pill also sets the world-wide stage in MapVariables to 1.
		assertEquals(1, MapVariables.get(player.m_9236_()).stage);
	}

	@Test
	void eachPillRaisesTheOverdoseUpToTwo() {
		givePills(4);
		// Expected amplifiers after each of four pills are 0, 1, 2 and then 2 again, so the
		// amplifier stops at 2. The 60-tick wait lets the cooldown pass between pills.
		for (int amplifier : new int[]{0, 1, 2, 2}) {
			GameHost.useItem(InteractionHand.MAIN_HAND);
			assertEquals(amplifier, player.m_21124_(ManFromTheShadowModMobEffects.OVERDOSE.get()).m_19564_());
			GameHost.tick(60);
		}
	}
}
