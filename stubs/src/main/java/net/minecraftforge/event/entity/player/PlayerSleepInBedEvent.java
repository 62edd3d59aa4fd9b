// Stand-in for Forge, holding only what this mod calls: a player is about to sleep in the bed at a
// position.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class PlayerSleepInBedEvent extends PlayerEvent {
	private final BlockPos pos;

	public PlayerSleepInBedEvent(Player player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** The problem a handler has set to keep the player up: no handler in this program sets one. */
	public Player.BedSleepingProblem getResultStatus() {
		return null;
	}
}
