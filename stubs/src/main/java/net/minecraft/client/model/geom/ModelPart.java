// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** A baked model layer; the stand-in keeps which layer it is and the pose set on it. */
public final class ModelPart {
	private final ModelLayerLocation layer;
	/** xRot */
	public float f_104203_;
	/** yRot */
	public float f_104204_;
	/** zRot */
	public float f_104205_;
	private float x, y, z;

	public ModelPart(ModelLayerLocation layer) {
		this.layer = layer;
	}

	/** getChild: a part of the same layer */
	public ModelPart m_171324_(String name) {
		return new ModelPart(layer);
	}

	/** setPos */
	public void m_104227_(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** render: the stand-in draws nothing */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
