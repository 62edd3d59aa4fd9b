/*
 * Client screen for GuhMenu that copies the menu's world, block position and player when it is
 * built. It draws one fixed texture at the screen's origin, sized by the two size fields. Escape
 * goes to the local player rather than the default key handling. The other overrides either call
 * up to AbstractContainerScreen or are empty.
 */
package net.mcreator.manfromtheshadow.client.gui;

import java.util.HashMap;

import net.mcreator.manfromtheshadow.world.inventory.GuhMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class GuhScreen extends AbstractContainerScreen<GuhMenu> {
	private final static HashMap<String, Object> guistate = GuhMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GuhScreen(GuhMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are set to 0 here. The background draw reuses them as both drawn size
		// and texture size, so whatever they hold sets how much of the texture appears.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("man_from_the_shadow:textures/screens/guh.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the first call draws underneath, the superclass pass draws the container
		// contents over it, and the last call draws on top of everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour multipliers of 1.0 leave the texture's colours and alpha unchanged.
		guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks the key as handled, so the superclass never also processes
			// Escape.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Left empty, so nothing is drawn in this pass beyond what the other overrides draw.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
