// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block;

public class FenceGateBlock extends Block {
	public FenceGateBlock(String id) {
		super(id, false, false);
	}
}
