// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/** Keeps where the mob is sent and how fast; the stand-in finds no real path and moves nobody. */
public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private Path path;
	private double speedModifier;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/** createPath */
	public Path m_6570_(Entity entity, int accuracy) {
		return new Path(entity.m_20182_());
	}

	/** createPath */
	public Path m_7864_(BlockPos pos, int accuracy) {
		return new Path(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5));
	}

	/** moveTo */
	public boolean m_26536_(Path path, double speed) {
		this.path = path;
		this.speedModifier = speed;
		return path != null;
	}

	/** moveTo */
	public boolean m_26519_(double x, double y, double z, double speed) {
		return m_26536_(new Path(new Vec3(x, y, z)), speed);
	}

	/** moveTo */
	public boolean m_5624_(Entity entity, double speed) {
		return m_26536_(m_6570_(entity, 0), speed);
	}

	/** Where the mob is sent, or null when it is sent nowhere. */
	public Vec3 target() {
		return path == null ? null : path.target();
	}

	/** isDone */
	public boolean m_26571_() {
		return path == null;
	}

	/** stop */
	public void m_26573_() {
		path = null;
	}
}
