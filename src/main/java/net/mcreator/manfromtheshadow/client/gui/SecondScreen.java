/*
 * Client screen for SecondMenu that draws second.png and gates two labels and two buttons on
 * SecondDisplayProcedure.execute(world). The world, the position and the player are copied from
 * the menu when the screen is built. Each press re-checks the procedure, sends a
 * SecondButtonMessage with index 0 or 1 and that position to the server, and applies
 * SecondButtonMessage.handleButtonAction on the client with identical values. The button objects
 * are also put into SecondMenu's static guistate map.
 */
package net.mcreator.manfromtheshadow.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.network.SecondButtonMessage;
import net.mcreator.manfromtheshadow.procedures.SecondDisplayProcedure;
import net.mcreator.manfromtheshadow.world.inventory.SecondMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class SecondScreen extends AbstractContainerScreen<SecondMenu> {
	/**
	 * This map is shared with SecondMenu and with all SecondScreen instances because the field is
	 * static. Repeated m_7856_ calls overwrite the same keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = SecondMenu.guistate;
	private final Level world;
	/**
	 * These coordinates are copied once in the constructor and sent in every SecondButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;

	public SecondScreen(SecondMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values feed both size argument pairs of the m_280163_ call in m_7286_.
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("man_from_the_shadow:textures/screens/second.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ goes first, the superclass second, and m_280072_ last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to white at full alpha and default blending is on only around the
		// single textured draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is handled here and not passed to the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Keys other than Escape fall through unchanged.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// This adds nothing beyond the superclass.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedure is evaluated separately for each label, once per label on every call.
		if (SecondDisplayProcedure.execute(world)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.man_from_the_shadow.second.label_his_voice_it_sounds_familiar"), -94, -11, -1, false);
		}
		if (SecondDisplayProcedure.execute(world)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.man_from_the_shadow.second.label_and_why_is_he_whispering_is"), -117, 8, -1, false);
		}
	}

	@Override
	public void m_7379_() {
		// This adds nothing beyond the superclass.
		super.m_7379_();
	}

	Button button_let_in;
	Button button_why_are_you_whispering;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button 0: the procedure is checked again at press time. The packet to the server and the
		// local handleButtonAction call receive the same index and position.
		button_let_in = Button.m_253074_(Component.m_237115_("gui.man_from_the_shadow.second.button_let_in"), e -> {
			if (SecondDisplayProcedure.execute(world)) {
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new SecondButtonMessage(0, x, y, z));
				SecondButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 117, this.f_97736_ + 133, 66, 20).build(builder -> new Button(builder) {
			// The inherited m_88315_ runs only while the procedure returns true, so the button is
			// hidden otherwise.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecondDisplayProcedure.execute(world))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored under "button:" plus the field name, replacing any earlier entry.
		guistate.put("button:button_let_in", button_let_in);
		this.m_142416_(button_let_in);
		// Button 1 uses the same guard and message path as button 0. Its offset from f_97735_ is
		// +8, with 145 as the third value.
		button_why_are_you_whispering = Button.m_253074_(Component.m_237115_("gui.man_from_the_shadow.second.button_why_are_you_whispering"), e -> {
			if (SecondDisplayProcedure.execute(world)) {
				ManFromTheShadowMod.PACKET_HANDLER.sendToServer(new SecondButtonMessage(1, x, y, z));
				SecondButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 133, 145, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecondDisplayProcedure.execute(world))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_why_are_you_whispering", button_why_are_you_whispering);
		this.m_142416_(button_why_are_you_whispering);
	}
}
