// Stand-in for Minecraft, holding only what this mod calls: a block is its id and one state.
package net.minecraft.world.level.block;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashSet;
import java.util.Set;

public class Block {
	private final String id;
	private BlockState defaultState;
	private final boolean solid;
	private final boolean replaceable;
	private boolean occludes = true;
	private int lightEmission;
	/** The block tags this block is in. */
	public final Set<TagKey<Block>> tags = new HashSet<>();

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

	/** A solid block one sees through, as glass is. */
	public Block noOcclusion() {
		occludes = false;
		return this;
	}

	public boolean canOcclude() {
		return solid && occludes;
	}

	/** The light the block gives, 0 to 15. */
	public Block lightLevel(int level) {
		lightEmission = level;
		return this;
	}

	public int lightEmission() {
		return lightEmission;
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
