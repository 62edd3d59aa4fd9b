/*
 * Renders Shadowhenchman3Entity through GeckoLib's GeoEntityRenderer, using a single
 * Shadowhenchman3Model made when the renderer is constructed and shared by every entity of that
 * type it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.entity.model.Shadowhenchman3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shadowhenchman3Renderer extends GeoEntityRenderer<Shadowhenchman3Entity> {
	public Shadowhenchman3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shadowhenchman3Model());
	}
}
