/*
 * Renders Shadowhenchman1Entity through GeckoLib's GeoEntityRenderer, using a single
 * Shadowhenchman1Model made when the renderer is constructed and shared by every entity of that
 * type it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.model.Shadowhenchman1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shadowhenchman1Renderer extends GeoEntityRenderer<Shadowhenchman1Entity> {
	public Shadowhenchman1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shadowhenchman1Model());
	}
}
