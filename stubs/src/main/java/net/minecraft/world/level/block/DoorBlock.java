// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
	public DoorBlock(String id) {
		super(id, false, false);
	}
}
