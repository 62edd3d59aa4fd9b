/*
 * Returns m_6049_() unchanged, but 1.5 lower for a Player; for example, 0.6 becomes -0.9.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerrideoffsetProcedure {
	public static double execute(Entity entity) {
		if (entity instanceof Player) {
			return entity.m_6049_() - 1.5;
		}
		return entity.m_6049_();
	}
}
