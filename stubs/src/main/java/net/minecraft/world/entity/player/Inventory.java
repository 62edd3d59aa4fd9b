// Stand-in for Minecraft, holding only what this mod calls: the player's inventory.
package net.minecraft.world.entity.player;

public class Inventory {
	/** player */
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}
}
