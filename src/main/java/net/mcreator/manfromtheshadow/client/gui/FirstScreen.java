/*
 * Client screen for FirstMenu that draws the first.png background and, whenever
 * FirstdisplayProcedure.execute(world) returns true, shows two text lines and two buttons. The
 * constructor copies the world, the block position and the player from the menu. A button press,
 * when the procedure also returns true at that moment, sends a FirstButtonMessage with the
 * button's index (0 or 1) and that position to the server through PACKET_HANDLER. It then runs
 * FirstButtonMessage.handleButtonAction locally with the same arguments. The buttons are created
 * in m_7856_ and also stored in the guistate map that the screen shares with FirstMenu.
 */
package net.mcreator.manfromtheshadow.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.network.FirstButtonMessage;
import net.mcreator.manfromtheshadow.procedures.FirstdisplayProcedure;
import net.mcreator.manfromtheshadow.world.inventory.FirstMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class FirstScreen extends AbstractContainerScreen<FirstMenu> {
	/**
	 * This is the same static map object as FirstMenu.guistate, so every FirstScreen and the menu
	 * share one map, and each m_7856_ call replaces the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = FirstMenu.guistate;
	private final Level world;
	/**
	 * The position comes from the menu and goes unchanged into every FirstButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;

	public FirstScreen(FirstMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are each passed twice to m_280163_ in m_7286_, so 0 and 166 fill
		// all four of its size arguments.
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("man_from_the_shadow:textures/screens/first.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in a fixed order: m_280273_, then the superclass pass, then m_280072_ with
		// the same mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This resets the shader colour to opaque white and turns on standard alpha blending for
		// the texture draw. Blending is turned off right after the draw, so later drawing does not
		// inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is consumed here and never reaches the superclass
		// handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key goes to the superclass with its arguments unchanged.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// This only forwards to the superclass.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label checks the procedure again, so execute(world) runs twice per call.
		if (FirstdisplayProcedure.execute(world)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.man_from_the_shadow.first.label_stranger_come_up_to_my_door_late"), -171, -11, -1, false);
		}
		if (FirstdisplayProcedure.execute(world)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.man_from_the_shadow.first.label_i_should_ask_about_him"), -57, 8, -1, false);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	Button button_open_door;
	Button button_who_are_you;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The handler checks the procedure again, so a press does nothing while it returns false.
		// Index 0 identifies this button both in the packet and in the local call.
		button_open_door = Button.m_253074_(Component.m_237115_("gui.man_from_the_shadow.first.button_open_door"), e -> {
			if (FirstdisplayProcedure.execute(world)) {
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new FirstButtonMessage(0, x, y, z));
				FirstButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 135, this.f_97736_ + 133, 82, 20).build(builder -> new Button(builder) {
			// This subclass skips the inherited m_88315_ while the procedure returns false, so the
			// button is not drawn; the click handler applies its own guard.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (FirstdisplayProcedure.execute(world))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// The key is "button:" followed by the field name.
		guistate.put("button:button_open_door", button_open_door);
		this.m_142416_(button_open_door);
		// Index 1 marks this button. The first button's offset of -135 plus its 82 gives -53,
		// which mirrors this button's +53 offset from f_97735_.
		button_who_are_you = Button.m_253074_(Component.m_237115_("gui.man_from_the_shadow.first.button_who_are_you"), e -> {
			if (FirstdisplayProcedure.execute(world)) {
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new FirstButtonMessage(1, x, y, z));
				FirstButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 133, 87, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (FirstdisplayProcedure.execute(world))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_who_are_you", button_who_are_you);
		this.m_142416_(button_who_are_you);
	}
}
