/*
 * Renders ParalysismanEntity through GeckoLib's GeoEntityRenderer, using a single
 * ParalysismanModel made when the renderer is constructed and shared by every Paralysisman entity
 * it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.model.ParalysismanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ParalysismanRenderer extends GeoEntityRenderer<ParalysismanEntity> {
	public ParalysismanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ParalysismanModel());
	}
}
