// Stand-in for the host: the one log of what only a real game would show (messages, sounds,
// particles, screens, textures, shaders, commands). The server's Main prints it; tests read it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class GameLog {
	private static final List<String> LINES = new CopyOnWriteArrayList<>();
	private static final List<Consumer<String>> LISTENERS = new CopyOnWriteArrayList<>();

	private GameLog() {
	}

	public static void add(String kind, String text) {
		String line = "[" + kind + "] " + text;
		LINES.add(line);
		for (Consumer<String> listener : LISTENERS)
			listener.accept(line);
	}

	public static List<String> lines() {
		return new ArrayList<>(LINES);
	}

	/** The lines of one kind, without their "[kind] " prefix. */
	public static List<String> lines(String kind) {
		String prefix = "[" + kind + "] ";
		return LINES.stream().filter(l -> l.startsWith(prefix)).map(l -> l.substring(prefix.length())).toList();
	}

	public static boolean has(String kind, String part) {
		return lines(kind).stream().anyMatch(l -> l.contains(part));
	}

	public static void clear() {
		LINES.clear();
	}

	public static void listen(Consumer<String> listener) {
		LISTENERS.add(listener);
	}
}
