/*
 * Renders SpottedEntity through GeckoLib's GeoEntityRenderer, using a single SpottedModel made
 * when the renderer is constructed and shared by every Spotted entity it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.mcreator.manfromtheshadow.entity.model.SpottedModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpottedRenderer extends GeoEntityRenderer<SpottedEntity> {
	public SpottedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpottedModel());
	}
}
