// Stand-in for Minecraft, holding only what this mod calls.
package com.mojang.serialization;

public interface Codec<A> {
}
