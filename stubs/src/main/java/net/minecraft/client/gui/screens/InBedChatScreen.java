// Stand-in for Minecraft, holding only what the host needs: the screen over a sleeping player,
// whose Leave Bed button (or Escape) tells the server to get the player up.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.server.ServerLifecycleHooks;

public class InBedChatScreen extends Screen {
	public InBedChatScreen() {
		super(Component.m_237113_("Chat screen"));
	}

	@Override
	protected void m_7856_() {
		m_142416_(Button.m_253074_(Component.m_237113_("Leave Bed"), button -> sendWakeUp()).m_252987_(f_96543_ / 2 - 100, f_96544_ - 40, 200, 20).m_253136_());
	}

	@Override
	public void m_7379_() {
		sendWakeUp();
	}

	/** onPlayerWokeUp */
	public void m_242878_() {
		f_96541_.m_91152_(null);
	}

	private void sendWakeUp() {
		EffectiveSide.runAs(LogicalSide.SERVER, () -> {
			for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
				if (player.m_20148_().equals(f_96541_.f_91074_.m_20148_()))
					player.wakeUp();
		});
	}
}
