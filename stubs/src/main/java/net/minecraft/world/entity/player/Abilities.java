// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
	/** instabuild: creative building */
	public boolean f_35937_;
	/** mayBuild */
	public boolean f_35938_ = true;
}
