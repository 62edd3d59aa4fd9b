// Stand-in for Minecraft, holding only what this mod calls: one option of the game's settings.
package net.minecraft.client;

public class OptionInstance<T> {
	private final T value;

	public OptionInstance(T value) {
		this.value = value;
	}

	/** get */
	public T m_231551_() {
		return value;
	}
}
