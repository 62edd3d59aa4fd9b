// Stand-in for Minecraft, holding only what this mod calls: the stand-in draws nothing, so the
// transforms are not kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	/** pushPose */
	public void m_85836_() {
	}

	/** popPose */
	public void m_85849_() {
	}

	/** translate */
	public void m_252880_(float x, float y, float z) {
	}
}
