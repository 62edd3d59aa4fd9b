// Stand-in for Minecraft, holding only what this mod calls: the client's copy of the player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** closeContainer: tells the server, then closes the screen */
	@Override
	public void m_6915_() {
		EffectiveSide.runAs(LogicalSide.SERVER, () -> {
			for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
				if (player.m_20148_().equals(m_20148_()))
					player.m_9230_();
		});
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
