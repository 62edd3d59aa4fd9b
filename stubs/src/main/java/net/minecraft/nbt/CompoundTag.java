// Stand-in for Minecraft, holding only what this mod calls: a map of named values.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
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

	/** putLong */
	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	/** getLong */
	public long m_128454_(String key) {
		return values.get(key) instanceof Number n ? n.longValue() : 0;
	}

	/** put */
	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		// Returns the value just stored, where Minecraft returns the tag it replaced, or null.
		return value;
	}

	/** get */
	public Tag m_128423_(String key) {
		// Values set with putBoolean, putDouble or putLong give null here, but Minecraft stores
		// them as tags and returns them.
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

	/** copy */
	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	/** write: each value with a one-letter type, as the network and save files carry it */
	public void m_6434_(DataOutput out) throws IOException {
		// Writes a count and letter-coded values, not Minecraft's NBT format of numeric type ids
		// and an end marker.
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Boolean b) {
				out.writeByte('Z');
				out.writeBoolean(b);
			} else if (value instanceof Double d) {
				out.writeByte('D');
				out.writeDouble(d);
			} else if (value instanceof Integer i) {
				out.writeByte('I');
				out.writeInt(i);
			} else if (value instanceof Long l) {
				out.writeByte('J');
				out.writeLong(l);
			} else if (value instanceof String text) {
				out.writeByte('S');
				out.writeUTF(text);
			} else if (value instanceof CompoundTag tag) {
				out.writeByte('C');
				tag.m_6434_(out);
			} else {
				throw new IOException("Cannot write " + value.getClass().getSimpleName() + " under " + entry.getKey());
			}
		}
	}

	/** TYPE.load: reads what m_6434_ wrote */
	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			char type = (char) in.readByte();
			tag.values.put(key, switch (type) {
				case 'Z' -> in.readBoolean();
				case 'D' -> in.readDouble();
				case 'I' -> in.readInt();
				case 'J' -> in.readLong();
				case 'S' -> in.readUTF();
				case 'C' -> read(in);
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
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
