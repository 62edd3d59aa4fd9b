/*
 * Defines a GeckoLib-animated item, drawn by OrangepillsItemRenderer, that runs TakePillsProcedure
 * each time a player uses it. On use it first lets the base Item respond, then passes the
 * procedure the world, three coordinates read from the player, the player and the stack held in
 * the base result. It registers no animation controllers, so its cache holds state that no
 * controller in this class drives.
 */
package net.mcreator.manfromtheshadow.item;

import java.util.function.Consumer;

import net.mcreator.manfromtheshadow.item.renderer.OrangepillsItemRenderer;
import net.mcreator.manfromtheshadow.procedures.TakePillsProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OrangepillsItem extends Item implements GeoItem {
	/**
	 * Made once for the item object and returned unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public OrangepillsItem() {
		super(new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		// The renderer is built once, when the client registers this item's extensions, and is
		// reused for every getCustomRenderer call.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new OrangepillsItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is computed first so that its stack can be given to the procedure; it is
		// then returned unchanged, so nothing the procedure does alters the use result.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		TakePillsProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
