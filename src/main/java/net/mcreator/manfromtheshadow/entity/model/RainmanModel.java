/*
 * Points GeckoLib at the Rainman's geometry, animation and texture files; the entity argument is
 * ignored, so every Rainman draws with the same assets.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RainmanModel extends GeoModel<RainmanEntity> {
	@Override
	public ResourceLocation getAnimationResource(RainmanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/rainman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RainmanEntity entity) {
		// Resolves to assets/man_from_the_shadow/geo/rainman.geo.json on the client resource path.
		return new ResourceLocation("man_from_the_shadow", "geo/rainman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RainmanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/rainman.png");
	}
}
