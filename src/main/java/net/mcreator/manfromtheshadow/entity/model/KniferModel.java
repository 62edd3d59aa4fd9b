/*
 * GeckoLib model for KniferEntity, pointing to fixed animation, geo and texture files named
 * "knifer" in the "man_from_the_shadow" namespace. The entity argument is never read, so every
 * instance renders with the same resources, and each call returns a freshly built
 * ResourceLocation.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KniferModel extends GeoModel<KniferEntity> {
	@Override
	public ResourceLocation getAnimationResource(KniferEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/knifer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KniferEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/knifer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KniferEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/knifer.png");
	}
}
