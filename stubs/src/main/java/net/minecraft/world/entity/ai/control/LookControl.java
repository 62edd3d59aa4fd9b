// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Keeps where the mob wants to look; the stand-in turns nobody's head. */
public class LookControl {
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private boolean lookAtSet;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	/** setLookAt */
	public void m_24950_(double x, double y, double z, float yMax, float xMax) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		lookAtSet = true;
	}

	/** setLookAt */
	public void m_24960_(Entity entity, float yMax, float xMax) {
		m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMax, xMax);
	}
}
