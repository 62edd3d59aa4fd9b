/*
 * Names the geometry, animation and texture GeckoLib loads for SpottedEntity, the same three files
 * for every instance because the entity is not read.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpottedModel extends GeoModel<SpottedEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpottedEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/spotted.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpottedEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/spotted.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpottedEntity entity) {
		// A fresh ResourceLocation is built per call, pointing at textures/entities/spotted.png.
		return new ResourceLocation("man_from_the_shadow", "textures/entities/spotted.png");
	}
}
