// Stand-in for Minecraft, holding only what this mod calls: what a screen hands input to.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	/** mouseClicked */
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	/** keyPressed */
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}
}
