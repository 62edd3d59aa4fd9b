// Stand-in for Minecraft, holding only what this mod calls: a map of named values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/** getDouble */
	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	/** getInt */
	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	/** putLong */
	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	/** getLong */
	public long m_128454_(String key) {
		return values.get(key) instanceof Number n ? n.longValue() : 0;
	}

	/** putString */
	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	/** getString */
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/** put */
	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	/** get */
	public Tag m_128423_(String key) {
		return values.get(key) instanceof Tag t ? t : null;
	}

	/** getCompound */
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
	}

	/** contains */
	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** remove */
	public void m_128473_(String key) {
		values.remove(key);
	}

	/** getAllKeys */
	public Set<String> m_128431_() {
		return values.keySet();
	}

	/** copy */
	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
