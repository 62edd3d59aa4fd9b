// Stand-in for Minecraft, holding only what this mod calls: render state, which the stand-in does
// not draw with. RenderSystem keeps its own names in 1.20.1 (it is not obfuscated).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}

	public static void disableBlend() {
	}
}
