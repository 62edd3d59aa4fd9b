// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.block;

/**
 * Each block here is a plain Block with hand-set solid, replaceable and light flags, not the
 * game's own block classes, and it starts in no tags. Glass panes are built like full solid blocks
 * here, while in Minecraft a pane has a thin shape. The white bed is the one that faces a way.
 * Water and lava are non-solid and replaceable and the torch is non-solid, as in Minecraft.
 */
public class Blocks {
	/** AIR */
	public static final Block f_50016_ = new Block("minecraft:air", false, true);
	/** STONE */
	public static final Block f_50069_ = new Block("minecraft:stone");
	/** WHITE_BED */
	public static final Block f_50066_ = new BedBlock("minecraft:white_bed");
	/** TORCH */
	public static final Block f_50081_ = new Block("minecraft:torch", false, false).lightLevel(14);
	/** LAVA */
	public static final Block f_49991_ = new Block("minecraft:lava", false, true).lightLevel(15);
	/** MAGMA_BLOCK */
	public static final Block f_50450_ = new Block("minecraft:magma_block").lightLevel(3);
	/** WATER */
	public static final Block f_49990_ = new Block("minecraft:water", false, true);
	/** GLASS */
	public static final Block f_50058_ = new Block("minecraft:glass").noOcclusion();
	/** GLASS_PANE */
	public static final Block f_50185_ = new Block("minecraft:glass_pane").noOcclusion();
	/** TINTED_GLASS */
	public static final Block f_152498_ = new Block("minecraft:tinted_glass").noOcclusion();
	/** WHITE_STAINED_GLASS */
	public static final Block f_50147_ = new Block("minecraft:white_stained_glass").noOcclusion();
	/** ORANGE_STAINED_GLASS */
	public static final Block f_50148_ = new Block("minecraft:orange_stained_glass").noOcclusion();
	/** MAGENTA_STAINED_GLASS */
	public static final Block f_50202_ = new Block("minecraft:magenta_stained_glass").noOcclusion();
	/** LIGHT_BLUE_STAINED_GLASS */
	public static final Block f_50203_ = new Block("minecraft:light_blue_stained_glass").noOcclusion();
	/** YELLOW_STAINED_GLASS */
	public static final Block f_50204_ = new Block("minecraft:yellow_stained_glass").noOcclusion();
	/** LIME_STAINED_GLASS */
	public static final Block f_50205_ = new Block("minecraft:lime_stained_glass").noOcclusion();
	/** PINK_STAINED_GLASS */
	public static final Block f_50206_ = new Block("minecraft:pink_stained_glass").noOcclusion();
	/** GRAY_STAINED_GLASS */
	public static final Block f_50207_ = new Block("minecraft:gray_stained_glass").noOcclusion();
	/** LIGHT_GRAY_STAINED_GLASS */
	public static final Block f_50208_ = new Block("minecraft:light_gray_stained_glass").noOcclusion();
	/** CYAN_STAINED_GLASS */
	public static final Block f_50209_ = new Block("minecraft:cyan_stained_glass").noOcclusion();
	/** PURPLE_STAINED_GLASS */
	public static final Block f_50210_ = new Block("minecraft:purple_stained_glass").noOcclusion();
	/** BLUE_STAINED_GLASS */
	public static final Block f_50211_ = new Block("minecraft:blue_stained_glass").noOcclusion();
	/** BROWN_STAINED_GLASS */
	public static final Block f_50212_ = new Block("minecraft:brown_stained_glass").noOcclusion();
	/** GREEN_STAINED_GLASS */
	public static final Block f_50213_ = new Block("minecraft:green_stained_glass").noOcclusion();
	/** RED_STAINED_GLASS */
	public static final Block f_50214_ = new Block("minecraft:red_stained_glass").noOcclusion();
	/** BLACK_STAINED_GLASS */
	public static final Block f_50215_ = new Block("minecraft:black_stained_glass").noOcclusion();
	/** WHITE_STAINED_GLASS_PANE */
	public static final Block f_50303_ = new Block("minecraft:white_stained_glass_pane").noOcclusion();
	/** ORANGE_STAINED_GLASS_PANE */
	public static final Block f_50304_ = new Block("minecraft:orange_stained_glass_pane").noOcclusion();
	/** MAGENTA_STAINED_GLASS_PANE */
	public static final Block f_50305_ = new Block("minecraft:magenta_stained_glass_pane").noOcclusion();
	/** LIGHT_BLUE_STAINED_GLASS_PANE */
	public static final Block f_50306_ = new Block("minecraft:light_blue_stained_glass_pane").noOcclusion();
	/** YELLOW_STAINED_GLASS_PANE */
	public static final Block f_50307_ = new Block("minecraft:yellow_stained_glass_pane").noOcclusion();
	/** LIME_STAINED_GLASS_PANE */
	public static final Block f_50361_ = new Block("minecraft:lime_stained_glass_pane").noOcclusion();
	/** PINK_STAINED_GLASS_PANE */
	public static final Block f_50362_ = new Block("minecraft:pink_stained_glass_pane").noOcclusion();
	/** GRAY_STAINED_GLASS_PANE */
	public static final Block f_50363_ = new Block("minecraft:gray_stained_glass_pane").noOcclusion();
	/** LIGHT_GRAY_STAINED_GLASS_PANE */
	public static final Block f_50364_ = new Block("minecraft:light_gray_stained_glass_pane").noOcclusion();
	/** CYAN_STAINED_GLASS_PANE */
	public static final Block f_50365_ = new Block("minecraft:cyan_stained_glass_pane").noOcclusion();
	/** PURPLE_STAINED_GLASS_PANE */
	public static final Block f_50366_ = new Block("minecraft:purple_stained_glass_pane").noOcclusion();
	/** BLUE_STAINED_GLASS_PANE */
	public static final Block f_50367_ = new Block("minecraft:blue_stained_glass_pane").noOcclusion();
	/** BROWN_STAINED_GLASS_PANE */
	public static final Block f_50368_ = new Block("minecraft:brown_stained_glass_pane").noOcclusion();
	/** GREEN_STAINED_GLASS_PANE */
	public static final Block f_50369_ = new Block("minecraft:green_stained_glass_pane").noOcclusion();
	/** RED_STAINED_GLASS_PANE */
	public static final Block f_50370_ = new Block("minecraft:red_stained_glass_pane").noOcclusion();
	/** BLACK_STAINED_GLASS_PANE */
	public static final Block f_50371_ = new Block("minecraft:black_stained_glass_pane").noOcclusion();
}
