/*
 * Defines a GeckoLib-animated item with default properties that is drawn on the client by
 * KnifeforqteItemRenderer. It registers no animation controllers and adds no use behaviour, so
 * apart from rendering it acts like a plain item.
 */
package net.mcreator.manfromtheshadow.item;

import java.util.function.Consumer;

import net.mcreator.manfromtheshadow.item.renderer.KnifeforqteItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KnifeforqteItem extends Item implements GeoItem {
	/**
	 * Made once for the item object and handed back unchanged by every getAnimatableInstanceCache
	 * call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// Where the knife is drawn now; its renderer reports it before each frame.
	public ItemDisplayContext transformType;

	public KnifeforqteItem() {
		super(new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		// Forge calls initializeClient only on the client; one renderer is built for this
		// extensions object, and every getCustomRenderer call returns that same instance.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new KnifeforqteItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	public void setTransformType(ItemDisplayContext type) {
		this.transformType = type;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
