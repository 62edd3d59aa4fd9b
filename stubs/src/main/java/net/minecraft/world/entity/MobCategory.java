// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
