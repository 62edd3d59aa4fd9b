// Stand-in for Forge, holding only what this mod calls: the events the host fires around a
// screen, after its init and before input reaches it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

import java.util.Collections;
import java.util.List;

public abstract class ScreenEvent extends Event {
	private final Screen screen;

	protected ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	/**
	 * Forge's Init also lets handlers add and remove widgets; this stub offers only the read-only
	 * list.
	 */
	public abstract static class Init extends ScreenEvent {
		private final List<GuiEventListener> listeners;

		protected Init(Screen screen, List<GuiEventListener> listeners) {
			super(screen);
			this.listeners = Collections.unmodifiableList(listeners);
		}

		/** The screen's widgets. */
		public List<GuiEventListener> getListenersList() {
			return listeners;
		}

		public static class Post extends Init {
			public Post(Screen screen, List<GuiEventListener> listeners) {
				super(screen, listeners);
			}
		}
	}

	/**
	 * Forge's version also carries the key code, scan code and modifiers; this stub carries only
	 * the screen.
	 */
	public abstract static class KeyPressed extends ScreenEvent {
		protected KeyPressed(Screen screen) {
			super(screen);
		}

		@Cancelable
		public static class Pre extends KeyPressed {
			public Pre(Screen screen) {
				super(screen);
			}
		}
	}

	public abstract static class MouseButtonPressed extends ScreenEvent {
		protected MouseButtonPressed(Screen screen) {
			super(screen);
		}

		@Cancelable
		public static class Pre extends MouseButtonPressed {
			public Pre(Screen screen) {
				super(screen);
			}
		}
	}
}
