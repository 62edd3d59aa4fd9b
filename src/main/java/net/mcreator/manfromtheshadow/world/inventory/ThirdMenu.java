/*
 * Keeps the player who opened this slotless menu, that player's level and a block position read
 * from the opening packet, for the menu type registered as ManFromTheShadowModMenus.THIRD.
 */
package net.mcreator.manfromtheshadow.world.inventory;

import java.util.HashMap;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * A menu with no slots: it carries the place it was opened at to ThirdScreen.
 */
public class ThirdMenu extends AbstractContainerMenu {
	/**
	 * Static, so one map is shared by every ThirdMenu instance and outlives each of them.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public ThirdMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ManFromTheShadowModMenus.THIRD.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// With no extra data, x, y and z keep their default of 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// Accepts every player, so no distance or block check closes this menu.
		return true;
	}
}
