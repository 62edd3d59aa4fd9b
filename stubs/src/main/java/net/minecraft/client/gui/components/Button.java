// Stand-in for Minecraft and Forge, holding only what this mod calls: a button made through its
// builder, pressed by a click.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

import java.util.function.Function;

public class Button extends AbstractWidget {
	protected final OnPress f_93717_;

	/** Forge: a button from its builder, for subclasses */
	protected Button(Builder builder) {
		super(builder.x, builder.y, builder.width, builder.height, builder.message);
		this.f_93717_ = builder.onPress;
	}

	/** builder */
	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		this.f_93717_.m_93750_(this);
	}

	public interface OnPress {
		/** onPress */
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width = 150, height = 20;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** bounds */
		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		/** build */
		public Button m_253136_() {
			return build(Button::new);
		}

		/** Forge: build through the given constructor */
		public Button build(Function<Builder, Button> builder) {
			return builder.apply(this);
		}
	}
}
