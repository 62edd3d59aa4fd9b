/*
 * Plays the knocking-door dialogue across server and client. A KnockingEntity near the player lets
 * a G press start the scene, and clicked buttons move it through FirstScreen, SecondScreen and
 * ThirdScreen. The tests read the overworld MapVariables flags answer, dialogue, whoareyou and
 * darkness, the open client screen and menu, and the logged action-bar, chat, sound, text, screen
 * and command lines. pressG holds the key for one tick, and tickUntilOpen waits for a screen,
 * failing after 300 ticks.
 */
package net.mcreator.manfromtheshadow.procedures;

import com.mojang.authlib.GameProfile;
import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.client.gui.FirstScreen;
import net.mcreator.manfromtheshadow.client.gui.SecondScreen;
import net.mcreator.manfromtheshadow.client.gui.ThirdScreen;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.mcreator.manfromtheshadow.world.inventory.FirstMenu;
import net.minecraft.client.ClientInput;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class DialogueProcedureTest extends HostTestSupport {
	private static final String FIRST = "gui.man_from_the_shadow.first.";

	/**
	 * The overworld's world-wide variables, which hold the dialogue flags read by every test here.
	 */
	private static ManFromTheShadowModVariables.MapVariables mapVariables() {
		return ManFromTheShadowModVariables.MapVariables.get(GameHost.server().m_129783_());
	}

	private static double sanity() {
		return GameHost.player().getCapability(ManFromTheShadowModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).sanity;
	}

	/**
	 * Spawns a knocker at (x, 64, 0). With the player by the origin, x sets the distance: 3 gets
	 * no prompt, while 2 and 1 do.
	 */
	private static KnockingEntity knockingAt(int x) {
		return ManFromTheShadowModEntities.KNOCKING.get().m_262496_(GameHost.server().m_129783_(), new BlockPos(x, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Holds G for exactly one server tick, so a single press is seen.
	 */
	private static void pressG() {
		ClientInput.press(GLFW.GLFW_KEY_G);
		GameHost.tick();
		ClientInput.release(GLFW.GLFW_KEY_G);
	}

	/**
	 * Ticks until the client shows the given screen, up to 300 ticks, then asserts it so that a
	 * timeout fails and reports the screen actually shown.
	 */
	private static void tickUntilOpen(Class<?> screen) {
		for (int i = 0; i < 300 && !screen.isInstance(Minecraft.m_91087_().f_91080_); i++)
			GameHost.tick();
		assertInstanceOf(screen, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void gAnswersAKnockingEntityWithinTwoBlocksAndTheFirstScreenOpens() {
		KnockingEntity knocking = knockingAt(3);
		GameHost.tick();
		pressG();
		// At x 3 nothing happens even after 200 ticks: there is no prompt, no greeting, no screen,
		// and answer stays false.
		GameHost.tick(200);
		assertFalse(GameLog.has("actionbar", "PRESS"));
		assertFalse(GameLog.has("actionbar", "Hello"));
		assertNull(Minecraft.m_91087_().f_91080_);
		assertFalse(mapVariables().answer);

		// Moved to x 2, the knocker brings the prompt on the next tick, and G then starts the
		// scene.
		knocking.m_6034_(2, 64, 0);
		GameHost.tick();
		assertTrue(GameLog.has("actionbar", "PRESS \"G\" TO ANSWER"));
		pressG();
		tickUntilOpen(FirstScreen.class);
		assertTrue(GameLog.has("actionbar", "You: Hello? Who's There?"));
		assertTrue(GameLog.has("actionbar", "You: Hello...?"));
		assertTrue(GameLog.has("chat", "<???>: Let me in."));
		for (String sound : new String[]{"satd_ost", "knock04", "letmein", "knock06"})
			assertTrue(GameLog.has("sound", "man_from_the_shadow:" + sound), sound);
		// The server opens FirstMenu for the player. One tick later the client logs opening First
		// and draws its two labels and two buttons.
		assertInstanceOf(FirstMenu.class, GameHost.player().f_36096_);
		GameHost.tick();
		assertTrue(GameLog.has("screen", "open First"));
		for (String shown : new String[]{"label_stranger_come_up_to_my_door_late", "label_i_should_ask_about_him", "button_open_door", "button_who_are_you"})
			assertTrue(GameLog.has("text", FIRST + shown), shown);
	}

	@Test
	void theThreeAnswersPlayTheSceneToItsEnd() {
		knockingAt(1);
		GameHost.tick();
		pressG();
		tickUntilOpen(FirstScreen.class);
		// Who are you leads to the second screen, and the whispering button leads to the third.
		// Refusing there plays the closing lines over the next 300 ticks.
		ClientInput.click(FIRST + "button_who_are_you");
		tickUntilOpen(SecondScreen.class);
		assertTrue(GameLog.has("actionbar", "You: Who are you?"));
		assertTrue(GameLog.has("chat", "<Sam>: I'm Sam. I'm lost."));
		ClientInput.click("gui.man_from_the_shadow.second.button_why_are_you_whispering");
		tickUntilOpen(ThirdScreen.class);
		assertTrue(GameLog.has("actionbar", "You: So uhhh... Sam? Why are you whispering?"));
		assertTrue(GameLog.has("chat", "<Sam>: Open. The. Door."));
		ClientInput.click("gui.man_from_the_shadow.third.button_dont_open_the_door");
		GameHost.tick(300);
		assertTrue(GameLog.has("actionbar", "You: I will not open the door..."));
		assertTrue(GameLog.has("actionbar", "You: Have we met before?"));
		// The effect counted in darkTicks must be present on more than 50 but fewer than 100 of
		// the next 100 ticks.
		int darkTicks = 0;
		for (int i = 0; i < 100; i++, GameHost.tick())
			darkTicks += GameHost.player().m_21023_(MobEffects.f_216964_) ? 1 : 0;
		assertTrue(darkTicks > 50 && darkTicks < 100, "dark for " + darkTicks);
		assertTrue(mapVariables().answer);
		// After 410 more ticks, answer and darkness are cleared, sanity has dropped below 3, and
		// the effect does not come back during 100 further ticks.
		GameHost.tick(410);
		assertFalse(mapVariables().answer);
		assertFalse(mapVariables().darkness);
		assertTrue(sanity() < 3, "sanity " + sanity());
		for (int i = 0; i < 100; i++, GameHost.tick())
			assertFalse(GameHost.player().m_21023_(MobEffects.f_216964_));
	}

	@Test
	void aScreenShowsItsButtonsAndLabelsOnlyWhileItsStageLastsAndEscapeClosesIt() {
		// Setting dialogue to 1 and syncing opens FirstScreen on the client without any knock, and
		// the next tick keeps the same screen instance.
		mapVariables().dialogue = 1;
		mapVariables().syncData(GameHost.server().m_129783_());
		GameHost.tick();
		Screen shown = Minecraft.m_91087_().f_91080_;
		assertInstanceOf(FirstScreen.class, shown);
		assertTrue(GameLog.has("text", FIRST + "label_i_should_ask_about_him"));
		GameHost.tick();
		assertSame(shown, Minecraft.m_91087_().f_91080_);
		// With dialogue back at 0 the screen stays open and still draws its background, but it
		// shows no text, and clicking its button leaves whoareyou false.
		mapVariables().dialogue = 0;
		mapVariables().syncData(GameHost.server().m_129783_());
		GameLog.clear();
		GameHost.tick();
		assertTrue(GameLog.has("texture", "man_from_the_shadow:textures/screens/first.png"));
		assertFalse(GameLog.has("text", FIRST));
		ClientInput.click(FIRST + "button_who_are_you");
		assertFalse(mapVariables().whoareyou);

		// Escape closes the screen and logs close First. The player's two menu fields point at the
		// same object again.
		ClientInput.press(GLFW.GLFW_KEY_ESCAPE);
		ClientInput.release(GLFW.GLFW_KEY_ESCAPE);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertSame(GameHost.player().f_36095_, GameHost.player().f_36096_);
		assertTrue(GameLog.has("screen", "close First"));
	}

	@Test
	void gAnswersOnlyForThePlayerWhoPressedIt() {
		// A second player stands at x 100 next to a knocker at x 101. The G press comes from the
		// host's own client, which is far away, so no answer must start.
		ServerPlayer other = new ServerPlayer(GameHost.server(), GameHost.server().m_129783_(), new GameProfile(UUID.randomUUID(), "Other"));
		other.m_7678_(100.5, 64, 0.5, 0, 0);
		GameHost.server().addPlayer(other);
		knockingAt(101);
		pressG();
		GameHost.tick(200);
		assertFalse(mapVariables().answer);
		assertFalse(GameLog.has("actionbar", "Hello"));
	}

	@Test
	void holdingGAnswersOnlyOnce() {
		knockingAt(1);
		// Holding G for 40 ticks still gives one greeting line and one music stop, so holding the
		// key does not retrigger the scene.
		ClientInput.press(GLFW.GLFW_KEY_G);
		GameHost.tick(40);
		ClientInput.release(GLFW.GLFW_KEY_G);
		assertEquals(1, GameLog.lines("actionbar").stream().filter(l -> l.endsWith("You: Hello? Who's There?")).count());
		assertEquals(1, GameLog.lines("command").stream().filter(l -> l.equals("stopsound @a music")).count());
	}

	@Test
	void theOtherButtonGivesNoAnswer() {
		mapVariables().dialogue = 1;
		mapVariables().syncData(GameHost.server().m_129783_());
		GameHost.tick();
		// The open-door button gives no reply: after 200 ticks whoareyou is still false and
		// FirstScreen stays up.
		ClientInput.click(FIRST + "button_open_door");
		GameHost.tick(200);
		assertFalse(mapVariables().whoareyou);
		assertFalse(GameLog.has("actionbar", "You: Who are you?"));
		assertInstanceOf(FirstScreen.class, Minecraft.m_91087_().f_91080_);
	}
}
