/*
 * Client screen for ThirdMenu that draws third.png with one label and two buttons, all shown only
 * while ThirdDisplayProcedure.execute(world) returns true. The menu supplies the world, the
 * position and the player at construction. A press that passes the procedure check sends a
 * ThirdButtonMessage (index 0 or 1, plus the position) to the server and runs
 * ThirdButtonMessage.handleButtonAction locally with the same values. Both buttons are also
 * recorded in ThirdMenu's static guistate map.
 */
package net.mcreator.manfromtheshadow.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.network.ThirdButtonMessage;
import net.mcreator.manfromtheshadow.procedures.ThirdDisplayProcedure;
import net.mcreator.manfromtheshadow.world.inventory.ThirdMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class ThirdScreen extends AbstractContainerScreen<ThirdMenu> {
	/**
	 * This is the static map owned by ThirdMenu, so all instances share it and each m_7856_ call
	 * overwrites the two button entries.
	 */
	private final static HashMap<String, Object> guistate = ThirdMenu.guistate;
	private final Level world;
	/**
	 * These values are forwarded unchanged in every ThirdButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;

	public ThirdScreen(ThirdMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 0 and 166 are each passed twice to m_280163_ below.
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("man_from_the_shadow:textures/screens/third.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This runs m_280273_, then the superclass, then m_280072_, in that order.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White, fully opaque colour and default blending are set just for the background draw,
		// and blending is disabled afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Returning true stops Escape reaching the superclass handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// All other keys reach the superclass.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// This only forwards to the superclass.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// This screen has a single label, guarded by one procedure call per invocation.
		if (ThirdDisplayProcedure.execute(world)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.man_from_the_shadow.third.label_sam_sounds_very_upset_its_bett"), -144, -11, -1, false);
		}
	}

	@Override
	public void m_7379_() {
		// This only forwards to the superclass.
		super.m_7379_();
	}

	Button button_open_door1;
	Button button_dont_open_the_door;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button 0 checks the procedure again when pressed; nothing is sent and no local action
		// runs while it returns false.
		button_open_door1 = Button.m_253074_(Component.m_237115_("gui.man_from_the_shadow.third.button_open_door1"), e -> {
			if (ThirdDisplayProcedure.execute(world)) {
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new ThirdButtonMessage(0, x, y, z));
				ThirdButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 126, this.f_97736_ + 133, 72, 20).build(builder -> new Button(builder) {
			// While the procedure returns false, the inherited m_88315_ is skipped and the button
			// is not drawn.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ThirdDisplayProcedure.execute(world))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// The key is "button:" plus the field name.
		guistate.put("button:button_open_door1", button_open_door1);
		this.m_142416_(button_open_door1);
		// Button 1 follows the same guarded path with index 1. Its offset is +8 from f_97735_,
		// against -126 for button 0.
		button_dont_open_the_door = Button.m_253074_(Component.m_237115_("gui.man_from_the_shadow.third.button_dont_open_the_door"), e -> {
			if (ThirdDisplayProcedure.execute(world)) {
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new ThirdButtonMessage(1, x, y, z));
				ThirdButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 133, 134, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ThirdDisplayProcedure.execute(world))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_dont_open_the_door", button_dont_open_the_door);
		this.m_142416_(button_dont_open_the_door);
	}
}
