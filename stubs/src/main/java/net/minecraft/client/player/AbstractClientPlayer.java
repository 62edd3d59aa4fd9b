// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Skin is looked up by profile, not from Minecraft's player-list entry.
 */
public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** getSkinTextureLocation */
	public ResourceLocation m_108560_() {
		return Minecraft.m_91087_().m_91109_().m_240306_(m_36316_());
	}
}
