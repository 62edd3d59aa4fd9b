/*
 * Renders Shadowhenchman2Entity through GeckoLib's GeoEntityRenderer, using a single
 * Shadowhenchman2Model made when the renderer is constructed and shared by every entity of that
 * type it draws.
 */
package net.mcreator.manfromtheshadow.client.renderer;

import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.model.Shadowhenchman2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shadowhenchman2Renderer extends GeoEntityRenderer<Shadowhenchman2Entity> {
	public Shadowhenchman2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shadowhenchman2Model());
	}
}
