// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.item;

public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}
}
