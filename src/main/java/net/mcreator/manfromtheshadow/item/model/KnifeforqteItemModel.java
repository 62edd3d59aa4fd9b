/*
 * Supplies GeckoLib with the animation, geometry and texture locations for KnifeforqteItem, all in
 * the man_from_the_shadow namespace. Each getter ignores its animatable argument, so every knife
 * instance shares the same three assets, including the kniferest texture.
 */
package net.mcreator.manfromtheshadow.item.model;

import net.mcreator.manfromtheshadow.item.KnifeforqteItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KnifeforqteItemModel  extends GeoModel<KnifeforqteItem>{
	@Override
	public ResourceLocation getAnimationResource(KnifeforqteItem animatable) {
		return new ResourceLocation("man_from_the_shadow", "animations/knife.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KnifeforqteItem animatable) {
		return new ResourceLocation("man_from_the_shadow", "geo/knife.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KnifeforqteItem animatable) {
		return new ResourceLocation("man_from_the_shadow", "textures/item/kniferest.png");
	}
}
