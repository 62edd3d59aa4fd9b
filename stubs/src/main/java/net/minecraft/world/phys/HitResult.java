// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
	/** getType */
	public abstract Type m_6662_();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
