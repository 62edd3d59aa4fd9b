// Stand-in for Minecraft, holding only what this mod calls: the player's inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

public class Inventory {
	/** The 36 main slots (0-8 the hotbar), 4 armour slots and the offhand (40), as the real container numbers them. */
	private static final int INVENTORY_SIZE = 36;
	/** player */
	public final Player f_35978_;
	/** selected: the hotbar slot in hand */
	public int f_35977_;
	private final ItemStack[] slots = new ItemStack[41];

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(slots, ItemStack.f_41583_);
	}

	/** getContainerSize */
	public int m_6643_() {
		return slots.length;
	}

	/** getItem */
	public ItemStack m_8020_(int slot) {
		return slots[slot];
	}

	/** setItem */
	public void m_6836_(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/** getSelected */
	public ItemStack m_36056_() {
		return slots[f_35977_];
	}

	/** add: onto stacks of the same item with room (the selected one first), then into the first free main slot */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int[] order = new int[INVENTORY_SIZE + 1];
		order[0] = f_35977_;
		for (int i = 0; i < INVENTORY_SIZE; i++)
			order[i + 1] = i;
		for (int slot : order) {
			ItemStack there = slots[slot];
			if (!there.m_41619_() && there.m_41720_() == stack.m_41720_() && there.m_41613_() < there.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
				there.m_41764_(there.m_41613_() + moved);
				stack.m_41764_(stack.m_41613_() - moved);
				if (stack.m_41619_())
					return true;
			}
		}
		for (int slot = 0; slot < INVENTORY_SIZE; slot++)
			if (slots[slot].m_41619_()) {
				slots[slot] = stack.m_41777_();
				stack.m_41764_(0);
				return true;
			}
		return false;
	}

	/** The client's copy takes the server's stacks, as the network would. */
	public void copyItems(Inventory from) {
		for (int slot = 0; slot < slots.length; slot++)
			slots[slot] = from.slots[slot].m_41777_();
	}
}
