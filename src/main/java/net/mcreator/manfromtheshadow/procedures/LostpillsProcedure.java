/*
 * Adds one ORANGEPILLS stack to a player's inventory; a null entity or any non-player entity
 * returns with nothing changed.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LostpillsProcedure {
	/**
	 * Gives the player one orange pills item, into the inventory.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The pattern match both checks and casts, so only players reach the inventory.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ManFromTheShadowModItems.ORANGEPILLS.get());
			_setstack.m_41764_(1);
			_player.m_150109_().m_36054_(_setstack);
		}
	}
}
