// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
	/** AIR */
	public static final Block f_50016_ = new Block("minecraft:air");
	/** STONE */
	public static final Block f_50069_ = new Block("minecraft:stone");
}
