// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	/** getBlockState: air where nothing was set */
	BlockState m_8055_(BlockPos pos);
}
