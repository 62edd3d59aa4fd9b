// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
