// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.core;

public interface Registry<T> {
}
