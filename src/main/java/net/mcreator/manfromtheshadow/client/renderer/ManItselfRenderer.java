/*
 * Renders ManItselfEntity through GeckoLib's GeoEntityRenderer, using a single ManItselfModel made
 * when the renderer is constructed and shared by every such entity it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.model.ManItselfModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ManItselfRenderer extends GeoEntityRenderer<ManItselfEntity> {
	public ManItselfRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ManItselfModel());
	}
}
