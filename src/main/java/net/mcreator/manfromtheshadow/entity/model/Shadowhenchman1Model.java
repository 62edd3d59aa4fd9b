/*
 * Gives GeckoLib the geometry, animation and texture locations for Shadowhenchman1Entity, ignoring
 * the entity argument so every instance shares them.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Shadowhenchman1Model extends GeoModel<Shadowhenchman1Entity> {
	@Override
	public ResourceLocation getAnimationResource(Shadowhenchman1Entity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/shadowhenchman1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Shadowhenchman1Entity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/shadowhenchman1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Shadowhenchman1Entity entity) {
		// Resolves to assets/man_from_the_shadow/textures/entities/shadowhenchman1.png, with a new
		// ResourceLocation built on each call.
		return new ResourceLocation("man_from_the_shadow", "textures/entities/shadowhenchman1.png");
	}
}
