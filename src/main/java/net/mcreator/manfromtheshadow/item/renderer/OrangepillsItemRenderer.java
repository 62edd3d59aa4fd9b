/*
 * Renders OrangepillsItem through GeckoLib, with its model, texture and animation lookups taken
 * from one OrangepillsItemModel per renderer.
 */
package net.mcreator.manfromtheshadow.item.renderer;

import net.mcreator.manfromtheshadow.item.OrangepillsItem;
import net.mcreator.manfromtheshadow.item.model.OrangepillsItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class OrangepillsItemRenderer extends GeoItemRenderer<OrangepillsItem> {
	public OrangepillsItemRenderer() {
		super(new OrangepillsItemModel());
	}
}
