/*
 * Carries a full snapshot of the map variables from server to client as a single tag. The stream
 * codec writes and reads that tag as the payload's sole field, and the client handler copies it
 * into the static client copy of the map variables.
 */
package net.mcreator.manfromtheshadow.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record MapVariablesSyncPayload(CompoundTag data) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MapVariablesSyncPayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("man_from_the_shadow", "map_variables_sync"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MapVariablesSyncPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, MapVariablesSyncPayload::data, MapVariablesSyncPayload::new);

	@Override
	public Type<MapVariablesSyncPayload> type() {
		return TYPE;
	}

	public static void handleClient(final MapVariablesSyncPayload message, final IPayloadContext context) {
		// The copy is queued onto the client's main thread instead of running on the network
		// thread, so the fields are replaced on the thread that reads them.
		context.enqueueWork(() -> MapVariables.clientSide.readFromPayload(message.data()));
	}
}
