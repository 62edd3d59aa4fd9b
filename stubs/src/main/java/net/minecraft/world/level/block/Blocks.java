// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
	/** AIR */
	public static final Block f_50016_ = new Block("minecraft:air", false, true);
	/** STONE */
	public static final Block f_50069_ = new Block("minecraft:stone");
	/** TORCH */
	public static final Block f_50081_ = new Block("minecraft:torch", false, false);
	/** WATER */
	public static final Block f_49990_ = new Block("minecraft:water", false, true);
}
