// Stand-in for Forge, holding only what this mod calls: a sleeping player gets up.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerWakeUpEvent extends PlayerEvent {
	public PlayerWakeUpEvent(Player player) {
		super(player);
	}
}
