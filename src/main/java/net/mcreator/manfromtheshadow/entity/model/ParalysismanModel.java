/*
 * GeckoLib model for ParalysismanEntity that maps the entity to fixed "paralysisman" animation,
 * geometry and texture files in the "man_from_the_shadow" namespace. Because the entity argument
 * is ignored by every getter, all instances share the same resources, and each call creates its
 * own ResourceLocation.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ParalysismanModel extends GeoModel<ParalysismanEntity> {
	@Override
	public ResourceLocation getAnimationResource(ParalysismanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/paralysisman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ParalysismanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/paralysisman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ParalysismanEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/paralysisman.png");
	}
}
