// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
	private boolean canOpenDoors;
	private boolean canPassDoors;

	public GroundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	/** setCanOpenDoors */
	public void m_26477_(boolean value) {
		canOpenDoors = value;
	}

	/** setCanPassDoors */
	public void m_148214_(boolean value) {
		canPassDoors = value;
	}

	/** canOpenDoors */
	public boolean m_26576_() {
		return canOpenDoors;
	}
}
