// Stand-in for Minecraft, holding only what this mod calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
