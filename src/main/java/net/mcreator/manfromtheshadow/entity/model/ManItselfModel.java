/*
 * GeckoLib model for ManItselfEntity. Its three getters return fixed "manitself" animation,
 * geometry and texture locations under the "man_from_the_shadow" namespace. The entity parameter
 * is unused, so all instances share these files, and each call builds a new ResourceLocation.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ManItselfModel extends GeoModel<ManItselfEntity> {
	@Override
	public ResourceLocation getAnimationResource(ManItselfEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/manitself.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ManItselfEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/manitself.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ManItselfEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/manitself.png");
	}
}
