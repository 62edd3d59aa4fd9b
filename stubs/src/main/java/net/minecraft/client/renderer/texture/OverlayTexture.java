// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = 10 << 16;
}
