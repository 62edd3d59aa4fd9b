/*
 * Supplies the three asset locations GeckoLib needs to draw a ShadowarmEntity, one per method;
 * none of them reads the entity, so all instances look and animate alike.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShadowarmModel extends GeoModel<ShadowarmEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShadowarmEntity entity) {
		// Animation channels target bones by name, so this file must use the bone names in
		// shadowarm.geo.json.
		return new ResourceLocation("man_from_the_shadow", "animations/shadowarm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShadowarmEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "geo/shadowarm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShadowarmEntity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/shadowarm.png");
	}
}
