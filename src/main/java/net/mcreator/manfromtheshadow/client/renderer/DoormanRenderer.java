/*
 * Renders DoormanEntity through GeckoLib's GeoEntityRenderer, using a single DoormanModel made
 * when the renderer is constructed and shared by every Doorman it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.model.DoormanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DoormanRenderer extends GeoEntityRenderer<DoormanEntity> {
	public DoormanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DoormanModel());
	}
}
