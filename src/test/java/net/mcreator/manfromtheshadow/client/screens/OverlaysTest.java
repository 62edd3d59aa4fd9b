/*
 * Drives the player's variables, the world's jumpscare procedure and mob effects, then checks
 * which screen textures the overlays draw, as recorded in GameLog's texture lines. Changed
 * variables are synced to the client before each tick is drawn.
 */
package net.mcreator.manfromtheshadow.client.screens;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.mcreator.manfromtheshadow.procedures.Jumpscare1Procedure;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class OverlaysTest extends HostTestSupport {
	private static final String SCREENS = "man_from_the_shadow:textures/screens/";

	private static ManFromTheShadowModVariables.PlayerVariables vars() {
		return GameHost.player().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The start's vignette fade-out has played; from here the screen shows only what the test sets. */
	private static void settle() {
		// Five ticks let the opening fade finish, and clearing the log leaves only the frames
		// drawn after that.
		GameHost.tick(5);
		GameLog.clear();
	}

	/** The frames drawn of one family (the sanity meter, sp, is drawn at every sanity). */
	private static List<String> drawn(String family) {
		// The whole line must match, so for the family p, sp1.png does not count, since an s
		// stands between the folder and the p.
		return GameLog.lines("texture").stream().filter(line -> line.matches(SCREENS + family + "\\d+\\.png")).toList();
	}

	@Test
	void theVignetteFrameTheVariableNamesIsDrawn() {
		settle();
		// Setting vingette_frame to 2 and syncing it leads to exactly the vingette2 frame being
		// drawn on the next tick.
		vars().vingette_frame = 2;
		vars().syncPlayerVariables(GameHost.player());
		GameHost.tick();
		assertEquals(List.of(SCREENS + "vingette2.png"), drawn("vingette"));
	}

	@Test
	void atSanityZeroTheFirstSanityFrameIsDrawn() {
		settle();
		// A sanity of 0 draws sp1, so the sanity frame numbers start at 1.
		vars().sanity = 0;
		vars().syncPlayerVariables(GameHost.player());
		GameHost.tick();
		assertEquals(List.of(SCREENS + "sp1.png"), drawn("sp"));
	}

	@Test
	void theJumpscareFramesFollowTheWorldsJumpscare1InTurn() {
		settle();
		Jumpscare1Procedure.execute(GameHost.server().m_129783_());
		// Over twelve ticks after Jumpscare1Procedure runs, frames p1 to p5 are each drawn once,
		// in that order.
		GameHost.tick(12);
		assertEquals(List.of(SCREENS + "p1.png", SCREENS + "p2.png", SCREENS + "p3.png", SCREENS + "p4.png", SCREENS + "p5.png"), drawn("p"));
	}

	@Test
	void jumpscare30OnThePlayerShowsItsFrame() {
		settle();
		// A JUMPSCARE_30 effect lasting 20 ticks, at amplifier 0 and with no particles, draws
		// jp30.
		GameHost.player().m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.JUMPSCARE_30.get(), 20, 0, false, false));
		GameHost.tick();
		assertEquals(List.of(SCREENS + "jp30.png"), drawn("jp"));
	}

	/**
	 * Checks the blood frames for three triggers in turn: the bedbang flag, health lowered to 4,
	 * and the gotyou flag.
	 */
	@Test
	void bedbangGotyouOrLowHealthDrawTheBloodAndOnlyTheSanityMeterWithoutThem() {
		settle();
		vars().bedbang = true;
		vars().syncPlayerVariables(GameHost.player());
		GameHost.tick();
		assertEquals(List.of(SCREENS + "blood1.png", SCREENS + "blood2.png"), drawn("blood"));
		vars().bedbang = false;
		vars().syncPlayerVariables(GameHost.player());
		GameLog.clear();
		GameHost.tick();
		// With bedbang cleared and health full, sp4 is the only texture drawn on the tick.
		assertEquals(List.of(SCREENS + "sp4.png"), GameLog.lines("texture"));
		GameHost.player().m_21153_(4);
		GameHost.tick();
		assertEquals(List.of(SCREENS + "blood1.png", SCREENS + "blood2.png"), drawn("blood"));
		GameHost.player().m_21153_(20);
		// This tick is drawn at full health before the log is cleared, so the later blood lines
		// can only come from gotyou.
		GameHost.tick();
		vars().gotyou = true;
		vars().syncPlayerVariables(GameHost.player());
		GameLog.clear();
		GameHost.tick();
		assertEquals(List.of(SCREENS + "blood1.png", SCREENS + "blood2.png"), drawn("blood"));
	}
}
