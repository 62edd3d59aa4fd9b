/*
 * Renders ShadowarmEntity through GeckoLib's GeoEntityRenderer, using a single ShadowarmModel made
 * when the renderer is constructed and shared by every Shadowarm entity it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.model.ShadowarmModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShadowarmRenderer extends GeoEntityRenderer<ShadowarmEntity> {
	public ShadowarmRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShadowarmModel());
	}
}
