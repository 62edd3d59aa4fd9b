// Stand-in for Minecraft, holding only what this mod calls: a bed faces from its foot to its head.
package net.minecraft.world.level.block;

public class BedBlock extends HorizontalDirectionalBlock {
	public BedBlock(String id) {
		super(id);
	}
}
