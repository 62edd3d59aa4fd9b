// Stand-in for Minecraft, holding only what this mod calls: what a living entity died of.
package net.minecraft.world.damagesource;

public class DamageSource {
}
