// Stand-in for Minecraft, holding only what this mod calls: a block is its id and one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String id;
	private final BlockState defaultState;

	public Block(String id) {
		this.id = id;
		this.defaultState = new BlockState(this);
	}

	/** defaultBlockState */
	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public String toString() {
		return id;
	}
}
