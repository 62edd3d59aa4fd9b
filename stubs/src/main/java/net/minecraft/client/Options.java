// Stand-in for Minecraft, holding only what this mod calls: the player's settings.
package net.minecraft.client;

public class Options {
	private final OptionInstance<Integer> fov = new OptionInstance<>(70);

	/** fov: in degrees, 70 by default */
	public OptionInstance<Integer> m_231837_() {
		return fov;
	}
}
