// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity;

public enum Pose {
	STANDING, SLEEPING, SWIMMING
}
