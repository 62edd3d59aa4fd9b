/*
 * Checks the client's field of view while the player's fighting_for_life flag is set: the view
 * widens over several ticks and stays below 77.22, then settles back to the 70 option once the
 * flag is cleared, while sprinting's own widening still applies on top.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.client.ClientInput;
import net.minecraft.client.Minecraft;
import net.minecraft.server.GameHost;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

class FovProcedureTest extends HostTestSupport {
	/**
	 * Writes the flag on the server player's variables and then syncs them, so the change reaches
	 * the client whose view is measured; orElse(null) means a missing capability fails here with a
	 * NullPointerException.
	 */
	private static void fightingForLife(boolean fighting) {
		ManFromTheShadowModVariables.PlayerVariables vars = GameHost.player().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.fighting_for_life = fighting;
		vars.syncPlayerVariables(GameHost.player());
	}

	@Test
	void whileFightingForLifeTheViewEasesWiderThenBackToTheOption() {
		fightingForLife(true);
		GameHost.tick();
		double first = Minecraft.m_91087_().f_91063_.fov();
		GameHost.tick(9);
		double later = Minecraft.m_91087_().f_91063_.fov();
		assertTrue(70 < first && first < later && later < 77.22, first + " then " + later);
		fightingForLife(false);
		// 150 ticks is long enough for the easing to settle back to exactly 70, within 0.001.
		GameHost.tick(150);
		assertEquals(70, Minecraft.m_91087_().f_91063_.fov(), 0.001);
		// the game's own widening, here sprinting's, stays
		ClientInput.press(GLFW.GLFW_KEY_LEFT_CONTROL);
		GameHost.tick();
		// 70 * 1.15 = 80.5: the restored option with sprinting's factor applied.
		assertEquals(70 * 1.15, Minecraft.m_91087_().f_91063_.fov(), 0.001);
		ClientInput.release(GLFW.GLFW_KEY_LEFT_CONTROL);
	}
}
