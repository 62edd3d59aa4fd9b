/*
 * Renders VisionEntity through GeckoLib's GeoEntityRenderer, using one VisionModel created when
 * the renderer is constructed and reused for every Vision drawn.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.mcreator.manfromtheshadow.entity.model.VisionModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VisionRenderer extends GeoEntityRenderer<VisionEntity> {
	public VisionRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VisionModel());
	}
}
