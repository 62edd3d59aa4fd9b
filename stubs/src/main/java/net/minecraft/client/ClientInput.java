// Stand-in for the host's input: the player presses and lets go of keys, and clicks a button of the
// screen open. Input for a screen goes through Forge's screen events first, which may cancel it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public final class ClientInput {
	private ClientInput() {
	}

	/** The key goes down (and stays down until released); the screen open, if any, gets it. */
	public static void press(int key) {
		InputConstants.setHeld(key, true);
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			Screen screen = Minecraft.m_91087_().f_91080_;
			if (screen != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(screen)))
				screen.m_7933_(key, 0, 0);
		});
	}

	public static void release(int key) {
		InputConstants.setHeld(key, false);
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
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen)))
				screen.m_6375_(x, y, 0);
		});
	}
}
