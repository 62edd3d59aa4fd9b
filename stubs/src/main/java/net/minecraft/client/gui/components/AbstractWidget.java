// Stand-in for Minecraft, holding only what this mod calls: a widget with bounds and a message
// that a left click inside it (while active and visible) reaches.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	/** x, y, width, height */
	protected int f_93620_, f_93621_, f_93618_, f_93619_;
	/** active */
	public boolean f_93623_ = true;
	/** visible */
	public boolean f_93624_ = true;
	private Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	/** getMessage */
	public Component m_6035_() {
		return message;
	}

	/** setMessage */
	public void m_93666_(Component message) {
		this.message = message;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (this.f_93624_)
			m_87963_(guiGraphics, mouseX, mouseY, partialTick);
	}

	/** renderWidget: the widget shows its message */
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, message, f_93620_, f_93621_, f_93623_ ? 0xFFFFFF : 0xA0A0A0, true);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93623_ || !f_93624_ || button != GLFW.GLFW_MOUSE_BUTTON_LEFT || !m_5953_(mouseX, mouseY))
			return false;
		m_5716_(mouseX, mouseY);
		return true;
	}

	/** isMouseOver */
	public boolean m_5953_(double mouseX, double mouseY) {
		return mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	/** onClick */
	public void m_5716_(double mouseX, double mouseY) {
	}

	/** Where the host's click lands. */
	public double centreX() {
		return f_93620_ + f_93618_ / 2.0;
	}

	public double centreY() {
		return f_93621_ + f_93619_ / 2.0;
	}
}
