// Stand-in for the host's input: the player presses and lets go of keys, and clicks a button of the
// screen open. Input for a screen goes through Forge's screen events first, which may cancel it;
// mouse input goes through Forge's input events before that.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.GameHost;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import org.lwjgl.glfw.GLFW;

import java.util.List;

public final class ClientInput {
	private ClientInput() {
	}

	/**
	 * The key goes down (and stays down until released); the screen open, if any, gets it, else a
	 * hotbar key (1 to 9) selects its slot and the sprint (left control) or sneak (left shift) key
	 * sets the player's flag on both sides. Forge's key event follows.
	 */
	public static void press(int key) {
		InputConstants.setHeld(key, true);
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			Screen screen = Minecraft.m_91087_().f_91080_;
			if (screen != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(screen)))
				screen.m_7933_(key, 0, 0);
			if (screen == null && key >= GLFW.GLFW_KEY_1 && key <= GLFW.GLFW_KEY_9)
				Minecraft.m_91087_().f_91074_.m_150109_().f_35977_ = key - GLFW.GLFW_KEY_1;
			if (screen == null)
				movementKey(key, true);
			MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key));
		});
	}

	/** The sprint or sneak key sets its flag on the local player and, as the game sends it, on the server's. */
	private static void movementKey(int key, boolean down) {
		for (Player player : List.of(Minecraft.m_91087_().f_91074_, GameHost.player()))
			if (key == GLFW.GLFW_KEY_LEFT_CONTROL)
				player.m_6858_(down);
			else if (key == GLFW.GLFW_KEY_LEFT_SHIFT)
				player.m_20260_(down);
	}

	/** The wheel turns one notch (up for a positive delta) with no screen open: the hotbar selection moves. */
	public static void scroll(double delta) {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			if (Minecraft.m_91087_().f_91080_ != null || MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent()))
				return;
			Inventory inventory = Minecraft.m_91087_().f_91074_.m_150109_();
			inventory.f_35977_ = Math.floorMod(inventory.f_35977_ - (int) Math.signum(delta), 9);
		});
	}

	/** A right click with no screen open: the player uses what the main hand holds. */
	public static void rightClick() {
		if (mouseButtonPasses(GLFW.GLFW_MOUSE_BUTTON_RIGHT) && Minecraft.m_91087_().f_91080_ == null)
			GameHost.useItem(InteractionHand.MAIN_HAND);
	}

	private static boolean mouseButtonPasses(int button) {
		boolean[] cancelled = new boolean[1];
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> cancelled[0] = MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button)));
		return !cancelled[0];
	}

	public static void release(int key) {
		InputConstants.setHeld(key, false);
		movementKey(key, false);
	}

	/** A left click in the middle of the widget of the screen open that shows this message. */
	public static void click(String message) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null)
			throw new IllegalStateException("No screen is open to click " + message + " on");
		AbstractWidget widget = null;
		for (GuiEventListener child : screen.m_6702_())
			if (child instanceof AbstractWidget candidate && candidate.m_6035_().getString().equals(message))
				widget = candidate;
		if (widget == null)
			throw new IllegalArgumentException("No widget " + message + " on " + screen.m_96636_().getString());
		double x = widget.centreX(), y = widget.centreY();
		if (!mouseButtonPasses(GLFW.GLFW_MOUSE_BUTTON_LEFT))
			return;
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen)))
				screen.m_6375_(x, y, GLFW.GLFW_MOUSE_BUTTON_LEFT);
		});
	}
}
