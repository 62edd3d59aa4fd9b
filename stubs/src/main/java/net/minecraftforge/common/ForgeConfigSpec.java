// Stand-in for Forge, holding only what this mod calls: values read their default until a config
// file sets them, and a value outside its range reads as the default.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
	private final Map<String, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = values;
	}

	/** Every value by its dotted path, e.g. "Event Settings.enable_events". */
	public Map<String, ConfigValue<?>> getValues() {
		// Gives a flat map keyed by dotted path, whereas Forge's getValues gives a nested config
		// of sections.
		return Collections.unmodifiableMap(values);
	}

	/** Sets each value whose path the given text names; the text is read as the value's type. */
	public void load(Map<String, String> file) {
		for (Map.Entry<String, String> entry : file.entrySet()) {
			ConfigValue<?> value = values.get(entry.getKey());
			if (value != null)
				value.parse(entry.getValue());
		}
	}

	public static class Builder {
		private final Deque<String> path = new ArrayDeque<>();
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

		public Builder push(String name) {
			path.addLast(name);
			return this;
		}

		public Builder pop() {
			path.removeLast();
			return this;
		}

		/**
		 * The text is dropped here, whereas Forge writes it above the next defined value in the
		 * config file.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(fullPath(name), defaultValue));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(fullPath(name), defaultValue, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(fullPath(name), defaultValue, min, max));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new LinkedHashMap<>(values));
		}

		private String fullPath(String name) {
			return path.isEmpty() ? name : String.join(".", path) + "." + name;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.put(value.path, value);
			return value;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		final String path;
		private final T defaultValue;
		private final Predicate<Object> valid;
		private final java.util.function.Function<String, T> parser;
		private Object value;

		ConfigValue(String path, T defaultValue, Predicate<Object> valid, java.util.function.Function<String, T> parser) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.valid = valid;
			this.parser = parser;
		}

		@Override
		@SuppressWarnings("unchecked")
		public T get() {
			return value != null && valid.test(value) ? (T) value : defaultValue;
		}

		public void set(T value) {
			this.value = value;
		}

		void parse(String text) {
			try {
				value = parser.apply(text.trim());
			} catch (RuntimeException e) {
				value = null;
			}
		}

		public List<String> getPath() {
			return List.of(path.split("\\."));
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue) {
			super(path, defaultValue, v -> v instanceof Boolean, text -> {
				if (!text.equals("true") && !text.equals("false"))
					throw new IllegalArgumentException(text);
				return Boolean.parseBoolean(text);
			});
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue, int min, int max) {
			super(path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max, Integer::parseInt);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(String path, double defaultValue, double min, double max) {
			super(path, defaultValue, v -> v instanceof Double d && d >= min && d <= max, Double::parseDouble);
		}
	}
}
