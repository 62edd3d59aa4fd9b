// Stand-in for Minecraft, holding only what this mod calls: a view on netty's buffer with
// Minecraft's helpers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

import java.io.IOException;
import java.io.UncheckedIOException;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeNbt: a null tag is sent as "none" */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeBoolean(tag != null);
		if (tag != null) {
			try {
				tag.m_6434_(new ByteBufOutputStream(this));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this;
	}

	/** readNbt */
	public CompoundTag m_130260_() {
		if (!readBoolean())
			return null;
		try {
			return CompoundTag.read(new ByteBufInputStream(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
