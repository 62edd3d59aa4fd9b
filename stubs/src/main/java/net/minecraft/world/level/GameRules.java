// Stand-in for Minecraft, holding only what this mod calls: the server's game rules, kept; a rule
// set goes to the log.
package net.minecraft.world.level;

import net.minecraft.server.GameLog;
import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	/** RULE_PLAYERS_SLEEPING_PERCENTAGE */
	public static final Key<IntegerValue> f_151486_ = new Key<>("playersSleepingPercentage", 100);
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	/** getRule */
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> new IntegerValue(k.id, k.defaultValue));
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final int defaultValue;

		Key(String id, int defaultValue) {
			this.id = id;
			this.defaultValue = defaultValue;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private final String id;
		private int value;

		IntegerValue(String id, int value) {
			this.id = id;
			this.value = value;
		}

		/** get */
		public int m_46288_() {
			return value;
		}

		/** set */
		public void m_151489_(int value, MinecraftServer server) {
			// The server argument is ignored and a set value only goes to the log, whereas
			// Minecraft passes the server to the rule's change callback.
			this.value = value;
			GameLog.add("gamerule", id + " " + value);
		}
	}
}
