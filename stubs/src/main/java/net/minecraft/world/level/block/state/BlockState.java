// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block m_60734_() {
		return block;
	}

	/** isAir */
	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	/** isSolid */
	public boolean m_280296_() {
		return block.isSolid();
	}

	/** canBeReplaced */
	public boolean m_247087_() {
		return block.isReplaceable();
	}

	/** isSolidRender */
	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		return block.isSolid();
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
