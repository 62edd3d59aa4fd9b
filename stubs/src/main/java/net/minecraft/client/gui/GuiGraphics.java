// Stand-in for Minecraft, holding only what this mod calls: one frame's drawing, kept as lines
// (kind "texture" for a blit, "text" for a string) that the host writes to the log when the frame
// differs from the one before.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	private final List<String[]> drawn = new ArrayList<>();

	/** setColor */
	public void m_280246_(float r, float g, float b, float a) {
	}

	/** blit */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new String[]{"texture", texture.toString()});
	}

	/** drawString */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add(new String[]{"text", text.getString()});
		return x;
	}

	/** What this frame drew, as [kind, text] pairs in order. */
	public List<String[]> drawn() {
		return drawn;
	}
}
