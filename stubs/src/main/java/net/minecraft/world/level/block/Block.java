// Stand-in for Minecraft, holding only what this mod calls: a block is its id and one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String id;
	private BlockState defaultState;
	private final boolean solid;
	private final boolean replaceable;

	public Block(String id) {
		this(id, true, false);
	}

	/** A solid block is a full block one can stand on; a replaceable one gives way to a placed block. */
	public Block(String id, boolean solid, boolean replaceable) {
		this.id = id;
		this.solid = solid;
		this.replaceable = replaceable;
		this.defaultState = new BlockState(this);
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isReplaceable() {
		return replaceable;
	}

	/** registerDefaultState */
	protected final void m_49959_(BlockState state) {
		defaultState = state;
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
