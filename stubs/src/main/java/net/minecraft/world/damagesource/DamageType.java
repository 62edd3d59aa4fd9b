// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.damagesource;

public class DamageType {
}
