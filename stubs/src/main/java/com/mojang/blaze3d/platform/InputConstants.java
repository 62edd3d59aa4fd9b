// Stand-in for Minecraft, holding only what this mod calls: the keys held down, as the host (or a
// test) presses them through net.minecraft.client.ClientInput.
package com.mojang.blaze3d.platform;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InputConstants {
	private static final Set<Integer> HELD = ConcurrentHashMap.newKeySet();

	/** isKeyDown */
	public static boolean m_84830_(long window, int key) {
		return HELD.contains(key);
	}

	/** The host presses (true) or lets go of (false) a key. */
	public static void setHeld(int key, boolean held) {
		if (held)
			HELD.add(key);
		else
			HELD.remove(key);
	}

	/** A new client starts with no key down. */
	public static void releaseAll() {
		HELD.clear();
	}
}
