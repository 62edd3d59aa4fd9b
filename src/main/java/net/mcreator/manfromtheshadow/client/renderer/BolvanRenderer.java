/*
 * Renders BolvanEntity through GeckoLib's GeoEntityRenderer, using one BolvanModel created when
 * the renderer is constructed and reused for every Bolvan drawn.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.model.BolvanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BolvanRenderer extends GeoEntityRenderer<BolvanEntity> {
	public BolvanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BolvanModel());
	}
}
