/*
 * Maps every Shadowhenchman2Entity to one fixed set of GeckoLib assets: a geo model, an animation
 * file and a texture, each named shadowhenchman2.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Shadowhenchman2Model extends GeoModel<Shadowhenchman2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Shadowhenchman2Entity entity) {
		// Animation channels address bones by name, so this file must use the bone names found in
		// geo/shadowhenchman2.geo.json.
		return new ResourceLocation("man_from_the_shadow", "animations/shadowhenchman2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Shadowhenchman2Entity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/shadowhenchman2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Shadowhenchman2Entity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/shadowhenchman2.png");
	}
}
