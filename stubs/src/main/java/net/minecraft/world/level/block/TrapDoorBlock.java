// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block;

public class TrapDoorBlock extends Block {
	public TrapDoorBlock(String id) {
		super(id, false, false);
	}
}
