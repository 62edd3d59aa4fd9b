/*
 * Renders KnockingEntity through GeckoLib's GeoEntityRenderer, using a single KnockingModel made
 * when the renderer is constructed and shared by every Knocking entity it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.model.KnockingModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KnockingRenderer extends GeoEntityRenderer<KnockingEntity> {
	public KnockingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KnockingModel());
	}
}
