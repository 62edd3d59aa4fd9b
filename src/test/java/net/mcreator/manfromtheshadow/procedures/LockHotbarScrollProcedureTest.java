/*
 * Checks the input lock that applies while a ManItself entity is near and the knife is in the
 * hotbar: scrolling, number keys and right-click leave both the selected slot and the world's
 * stage unchanged, and an open screen receives no key presses. Without the entity, the same input
 * works. The blue pills in slot 0 make a right-click visible through the stage value, and selected
 * reads the client player's slot so it can be compared with the server's.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.HostTestSupport;
import net.mcreator.manfromtheshadow.client.gui.GuhScreen;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.mcreator.manfromtheshadow.world.inventory.GuhMenu;
import net.minecraft.client.ClientInput;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.GameHost;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

class LockHotbarScrollProcedureTest extends HostTestSupport {
	/** Blue pills in hand (slot 0), the knife in slot 5; the pills, when used, set the world's stage to 1. */
	private static void pillsInHandKnifeInSlot5() {
		GameHost.player().m_150109_().m_6836_(0, new ItemStack(ManFromTheShadowModItems.BLUE_PILLS.get()));
		GameHost.player().m_150109_().m_6836_(5, new ItemStack(ManFromTheShadowModItems.KNIFEFORQTE.get()));
	}

	private static double stage() {
		// Reads stage from the overworld's map variables; using the pills is what moves it from 0
		// to 1.
		return ManFromTheShadowModVariables.MapVariables.get(GameHost.server().m_129783_()).stage;
	}

	private static int selected() {
		return GameHost.clientPlayer().m_150109_().f_35977_;
	}

	@Test
	void withTheKnifeAndManItselfNearScrollKeysAndRightClickDoNothing() {
		pillsInHandKnifeInSlot5();
		// The entity is summoned 20 blocks from the origin, which counts as near for the lock.
		ManFromTheShadowModEntities.MAN_ITSELF.get().m_262496_(GameHost.server().m_129783_(), new BlockPos(20, 64, 0), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		// Unlocked, this scroll would move the selection from 0 to 1, as the next test shows.
		ClientInput.scroll(-1);
		ClientInput.press(GLFW.GLFW_KEY_4);
		ClientInput.release(GLFW.GLFW_KEY_4);
		ClientInput.rightClick();
		GameHost.tick();
		// The client and server selections both stay at 0 and stage stays at 0, so the right-click
		// never used the pills.
		assertEquals(0, selected());
		assertEquals(0, GameHost.player().m_150109_().f_35977_);
		assertEquals(0, stage());
	}

	@Test
	void withoutManItselfNearTheyWork() {
		pillsInHandKnifeInSlot5();
		GameHost.tick();
		ClientInput.scroll(-1);
		GameHost.tick();
		// The scroll moves the selection to slot 1, key 1 returns it to slot 0, and right-clicking
		// the pills there sets stage to 1.
		assertEquals(1, selected());
		ClientInput.press(GLFW.GLFW_KEY_1);
		ClientInput.release(GLFW.GLFW_KEY_1);
		ClientInput.rightClick();
		GameHost.tick();
		assertEquals(0, selected());
		assertEquals(1, stage());
	}

	@Test
	void whileLockedAScreenGetsNoKeys() {
		pillsInHandKnifeInSlot5();
		ManItselfEntity man = ManFromTheShadowModEntities.MAN_ITSELF.get().m_262496_(GameHost.server().m_129783_(), new BlockPos(20, 64, 0), MobSpawnType.MOB_SUMMONED);
		GameHost.tick();
		Inventory inventory = GameHost.clientPlayer().m_150109_();
		Minecraft.m_91087_().m_91152_(new GuhScreen(new GuhMenu(0, inventory, null), inventory, Component.m_237113_("guh")));
		// Escape would normally close the screen; under the lock the GuhScreen stays open.
		ClientInput.press(GLFW.GLFW_KEY_ESCAPE);
		ClientInput.release(GLFW.GLFW_KEY_ESCAPE);
		assertInstanceOf(GuhScreen.class, Minecraft.m_91087_().f_91080_);
		// Removing the entity lifts the lock after one tick, and a plain press of Escape then
		// closes the screen.
		man.m_142687_(Entity.RemovalReason.DISCARDED);
		GameHost.tick();
		ClientInput.press(GLFW.GLFW_KEY_ESCAPE);
		assertNull(Minecraft.m_91087_().f_91080_);
	}
}
