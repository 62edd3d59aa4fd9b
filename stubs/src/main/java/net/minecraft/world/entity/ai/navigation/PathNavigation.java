// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Keeps where the mob is sent; the stand-in finds no path and moves nobody. */
public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	protected Entity targetEntity;
	protected double speedModifier;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/** moveTo: following an entity */
	public boolean m_5624_(Entity entity, double speed) {
		targetEntity = entity;
		speedModifier = speed;
		return true;
	}

	/** isDone */
	public boolean m_26571_() {
		return targetEntity == null;
	}

	/** stop */
	public void m_26573_() {
		targetEntity = null;
	}
}
