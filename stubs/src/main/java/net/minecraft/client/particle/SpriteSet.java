// Stand-in for Minecraft, holding only what this mod calls: the sprites of one particle type.
package net.minecraft.client.particle;

public interface SpriteSet {
}
