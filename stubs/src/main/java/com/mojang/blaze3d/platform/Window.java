// Stand-in for Minecraft, holding only what this mod calls: the game window, of a fixed size.
package com.mojang.blaze3d.platform;

public final class Window {
	/** The window's size in GUI units, as screens are laid out. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;

	/** getGuiScaledWidth */
	public int m_85445_() {
		return GUI_WIDTH;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return GUI_HEIGHT;
	}

	/** getWindow: the window's handle */
	public long m_85439_() {
		return 1L;
	}
}
