// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.network.syncher;

/** The key of one synced value of an entity class. */
public class EntityDataAccessor<T> {
}
