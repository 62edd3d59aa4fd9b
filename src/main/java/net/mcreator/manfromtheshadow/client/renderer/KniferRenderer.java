/*
 * Renders KniferEntity through GeckoLib's GeoEntityRenderer, using one KniferModel created when
 * the renderer is constructed and reused for every Knifer drawn.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.model.KniferModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KniferRenderer extends GeoEntityRenderer<KniferEntity> {
	public KniferRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KniferModel());
	}
}
