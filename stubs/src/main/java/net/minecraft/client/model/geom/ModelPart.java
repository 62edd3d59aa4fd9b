// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.model.geom;

/** A baked model layer; the stand-in keeps only which layer it is. */
public final class ModelPart {
	private final ModelLayerLocation layer;

	public ModelPart(ModelLayerLocation layer) {
		this.layer = layer;
	}
}
