/*
 * Checks the client screen effects driven by low sanity and by the insanity and overdose effects.
 * Each test sets sanity or adds an effect, ticks, and reads which shader lines and vignette frame
 * textures were logged. settle runs first in every test so that the start's fade-out lines are
 * cleared. configBack switches both config options back on after each test, so a test that turns
 * them off does not carry over to the next.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DesaturationProcedureTest extends HostTestSupport {
	/**
	 * These are the logged line for loading the desaturate shader and the texture prefix of the
	 * vignette frames; the assertions append the frame number and .png.
	 */
	private static final String DESATURATE = "load minecraft:shaders/post/desaturate.json";
	private static final String VIGNETTE = "man_from_the_shadow:textures/screens/vingette";

	/**
	 * Sets sanity on the server copy and syncs it, so the client side sees the change.
	 */
	private static void setSanity(double sanity) {
		ManFromTheShadowModVariables.PlayerVariables vars = GameHost.player().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.sanity = sanity;
		vars.syncPlayerVariables(GameHost.player());
	}

	/**
	 * Keeps only the vignette lines from the texture log, in the order they were logged.
	 */
	private static List<String> vignetteFrames() {
		return GameLog.lines("texture").stream().filter(line -> line.startsWith(VIGNETTE)).toList();
	}

	/** The start's fade-out has played. */
	private static void settle() {
		GameHost.tick(5);
		GameLog.clear();
	}

	@AfterEach
	void configBack() {
		ManfromtheshadowConfiguration.ENABLE_DESATURATION.set(true);
		ManfromtheshadowConfiguration.ENABLE_VIGNETTE.set(true);
	}

	@Test
	void lowSanityDesaturatesAndStepsTheVignetteInThenRecoveryUndoesBoth() {
		settle();
		setSanity(1);
		// Six ticks at sanity 1 load the shader once and step the vignette up to frame 4.
		GameHost.tick(6);
		assertEquals(List.of(DESATURATE), GameLog.lines("shader"));
		// Frame 1 and the step to 2 fall in the same server tick, so the screen shows 2 first.
		assertEquals(List.of(VIGNETTE + "2.png", VIGNETTE + "3.png", VIGNETTE + "4.png"), vignetteFrames());
		GameLog.clear();
		// Back at 3, the shader is shut down and the vignette steps through 2 and then 1, leaving
		// the client's vingette_frame at 0.
		setSanity(3);
		GameHost.tick(6);
		assertEquals(List.of("shutdown minecraft:shaders/post/desaturate.json"), GameLog.lines("shader"));
		assertEquals(List.of(VIGNETTE + "2.png", VIGNETTE + "1.png"), vignetteFrames());
		assertEquals(0, GameHost.clientPlayer().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).vingette_frame);
	}

	@Test
	void insanityDesaturatesToo() {
		settle();
		GameHost.player().m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 100, 0, false, false));
		GameHost.tick(6);
		assertEquals(List.of(DESATURATE), GameLog.lines("shader"));
		// Only the last logged frame is checked, and it must be 4.
		assertEquals(VIGNETTE + "4.png", vignetteFrames().get(vignetteFrames().size() - 1));
	}

	@Test
	void overdoseAtAmplifierTwoLoadsColorConvolve() {
		settle();
		GameHost.player().m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.OVERDOSE.get(), 100, 2, false, false));
		// With the overdose at amplifier 2, three ticks are enough for color_convolve to be the
		// only shader line.
		GameHost.tick(3);
		assertEquals(List.of("load minecraft:shaders/post/color_convolve.json"), GameLog.lines("shader"));
	}

	@Test
	void withDesaturationAndVignetteOffInTheConfigNeitherShows() {
		ManfromtheshadowConfiguration.ENABLE_DESATURATION.set(false);
		ManfromtheshadowConfiguration.ENABLE_VIGNETTE.set(false);
		settle();
		setSanity(1);
		GameHost.tick(6);
		assertEquals(List.of(), GameLog.lines("shader"));
		assertEquals(List.of(), vignetteFrames());
	}

	@Test
	void lowSanityLoadsTheDesaturationOnceAndLeavesItOn() {
		settle();
		setSanity(1);
		// Even after 20 ticks of low sanity the load line appears once, so the shader is not
		// loaded again on later ticks.
		GameHost.tick(20);
		assertEquals(List.of(DESATURATE), GameLog.lines("shader"));
	}

	@Test
	void psychosisExemptsInsanityFromTheDesaturation() {
		settle();
		GameHost.player().m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.INSANITY.get(), 100, 0, false, false));
		GameHost.player().m_7292_(new MobEffectInstance(ManFromTheShadowModMobEffects.PSYCHOSISPOTIONEFFECT.get(), 100, 0, false, false));
		// With psychosis present as well, no shader line is logged at all.
		GameHost.tick(6);
		assertEquals(List.of(), GameLog.lines("shader"));
	}
}
