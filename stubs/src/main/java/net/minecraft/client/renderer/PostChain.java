// Stand-in for Minecraft, holding only what this mod calls: a post-processing shader over the
// whole screen, known by the file it was loaded from.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class PostChain {
	private final ResourceLocation location;

	public PostChain(ResourceLocation location) {
		this.location = location;
	}

	/** The shader's file. */
	public ResourceLocation location() {
		return location;
	}

	/** getName: the shader's file, as text */
	public String m_110022_() {
		return location.toString();
	}
}
