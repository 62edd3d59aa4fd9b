/*
 * Returns fixed GeckoLib asset paths for Shadowhenchman3Entity; the entity parameter is unused, so
 * looks and animations never differ between instances.
 */
package net.mcreator.manfromtheshadow.entity.model;

import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Shadowhenchman3Model extends GeoModel<Shadowhenchman3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Shadowhenchman3Entity entity) {
		return new ResourceLocation("man_from_the_shadow", "animations/shadowhenchman3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Shadowhenchman3Entity entity) {
		// Lives at assets/man_from_the_shadow/geo/shadowhenchman3.geo.json, and the namespace must
		// match the mod's asset folder for the lookup to succeed.
		return new ResourceLocation("man_from_the_shadow", "geo/shadowhenchman3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Shadowhenchman3Entity entity) {
		return new ResourceLocation("man_from_the_shadow", "textures/entities/shadowhenchman3.png");
	}
}
