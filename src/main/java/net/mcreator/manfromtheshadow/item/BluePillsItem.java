/*
 * Defines an item with default properties whose use first lets the base Item respond and then runs
 * BluePillsRightclickedProcedure with the world and the player.
 */
package net.mcreator.manfromtheshadow.item;

import net.mcreator.manfromtheshadow.procedures.BluePillsRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BluePillsItem extends Item {
	public BluePillsItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is returned as it is; the procedure runs after it and does not change
		// it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		BluePillsRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
