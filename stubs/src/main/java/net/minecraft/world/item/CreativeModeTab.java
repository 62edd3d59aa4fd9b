// Stand-in for Minecraft, holding only what this mod calls: a creative tab and the items it lists.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();

	/** The items the tab lists, in order. */
	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}
}
