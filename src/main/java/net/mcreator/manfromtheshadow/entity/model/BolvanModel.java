/*
 * Tells GeckoLib which animation, geometry and texture files to use when rendering BolvanEntity.
 * Every path is in the "man_from_the_shadow" namespace. Each getter ignores the entity passed in,
 * so all instances share the same three files.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BolvanModel extends GeoModel<BolvanEntity> {
	@Override
	public ResourceLocation getAnimationResource(BolvanEntity entity) {
		// A new ResourceLocation is built on every call; the path is fixed.
		return new ResourceLocation("man_from_the_shadow", "animations/bolvan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BolvanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/bolvan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BolvanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/bolvan.png");
	}
}
