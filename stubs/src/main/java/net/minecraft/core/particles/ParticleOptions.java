// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
