// Stand-in for Forge, holding only what this mod calls: the raw input events of the client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
	/** A key went down, after the game and any screen handled it; not cancelable. */
	public static class Key extends InputEvent {
		private final int key;

		public Key(int key) {
			this.key = key;
		}

		public int getKey() {
			return key;
		}
	}

	public abstract static class MouseButton extends InputEvent {
		private final int button;

		protected MouseButton(int button) {
			this.button = button;
		}

		public int getButton() {
			return button;
		}

		/** Before the game or a screen handles the button; cancelling drops it. */
		@Cancelable
		public static class Pre extends MouseButton {
			public Pre(int button) {
				super(button);
			}
		}
	}

	/** The wheel turned with no screen open; cancelling keeps the hotbar selection. */
	@Cancelable
	public static class MouseScrollingEvent extends InputEvent {
	}
}
