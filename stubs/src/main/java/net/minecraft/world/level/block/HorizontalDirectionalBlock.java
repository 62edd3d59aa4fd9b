// Stand-in for Minecraft, holding only what this mod calls: a block that faces one of four ways.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class HorizontalDirectionalBlock extends Block {
	/** FACING */
	public static final DirectionProperty f_54117_ = new DirectionProperty("facing");

	public HorizontalDirectionalBlock(String id) {
		super(id);
		m_49959_(m_49966_().m_61124_(f_54117_, Direction.NORTH));
	}
}
