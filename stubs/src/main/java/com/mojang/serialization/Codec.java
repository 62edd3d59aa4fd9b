// Stand-in for Mojang's DataFixerUpper, holding only what this mod calls.
package com.mojang.serialization;

public interface Codec<A> {
}
