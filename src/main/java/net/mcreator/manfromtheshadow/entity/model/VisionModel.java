/*
 * Provides GeckoLib with fixed model, animation and texture locations for VisionEntity, and every
 * instance uses the same three files.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VisionModel extends GeoModel<VisionEntity> {
	@Override
	public ResourceLocation getAnimationResource(VisionEntity entity) {
		// Bone names in vision.animation.json must match those in geo/vision.geo.json, since
		// animations drive bones by name.
		return new ResourceLocation("man_from_the_shadow", "animations/vision.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisionEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/vision.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisionEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/vision.png");
	}
}
