// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.HashMap;
import java.util.Map;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values = new HashMap<>();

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

	/** canOcclude */
	public boolean m_60815_() {
		return block.canOcclude();
	}

	/** is: the block is in the tag */
	public boolean m_204336_(TagKey<Block> tag) {
		return block.tags.contains(tag);
	}

	/** isSolidRender */
	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		// The level and pos are ignored and a solid block that does not occlude, such as glass,
		// gives true here, whereas Minecraft gives false for it.
		return block.isSolid();
	}

	/** getValue */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	/** setValue: the state like this one with the property's value */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		BlockState state = new BlockState(block);
		state.values.putAll(values);
		state.values.put(property, value);
		return state;
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
