/*
 * Supplies GeckoLib assets for StalkerEntity, with fixed geometry and animation but a texture
 * chosen per entity.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StalkerModel extends GeoModel<StalkerEntity> {
	@Override
	public ResourceLocation getAnimationResource(StalkerEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/stalker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StalkerEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/stalker.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StalkerEntity entity) {
		// The name from getTexture() fills the path, so "x" gives textures/entities/x.png. It must
		// be a valid lowercase path, or the ResourceLocation constructor throws.
		return new ResourceLocation("man_from_the_shadow", "textures/entities/" + entity.getTexture() + ".png");
	}
}
