/*
 * Renders RainmanEntity through GeckoLib's GeoEntityRenderer, using a single RainmanModel made
 * when the renderer is constructed and shared by every Rainman entity it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.entity.model.RainmanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RainmanRenderer extends GeoEntityRenderer<RainmanEntity> {
	public RainmanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RainmanModel());
	}
}
