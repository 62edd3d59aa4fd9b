// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.nbt;

public interface Tag {
	/** copy */
	Tag m_6426_();
}
