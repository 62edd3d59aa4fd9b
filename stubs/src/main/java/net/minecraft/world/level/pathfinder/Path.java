// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

/** A path to a place; the stand-in finds no nodes and walks nobody along it. */
public class Path {
	private final Vec3 target;

	public Path(Vec3 target) {
		this.target = target;
	}

	/** Where the path leads. */
	public Vec3 target() {
		return target;
	}

	/** isDone: a path is done only once walked, and nobody walks here */
	public boolean m_77392_() {
		return false;
	}
}
