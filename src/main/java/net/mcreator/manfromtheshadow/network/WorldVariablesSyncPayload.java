/*
 * Sends the world variables tag from server to clients and copies it into the static client-side
 * WorldVariables instance.
 */
package net.mcreator.manfromtheshadow.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record WorldVariablesSyncPayload(CompoundTag data) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<WorldVariablesSyncPayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("man_from_the_shadow", "world_variables_sync"));
	public static final StreamCodec<RegistryFriendlyByteBuf, WorldVariablesSyncPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, WorldVariablesSyncPayload::data, WorldVariablesSyncPayload::new);

	public CustomPacketPayload.Type<WorldVariablesSyncPayload> type() {
		return TYPE;
	}

	public static void handleClient(final WorldVariablesSyncPayload message, final IPayloadContext context) {
		// Runs on the main thread through enqueueWork and writes the shared clientSide instance
		// directly, with no player check, so each packet received replaces the previous value.
		context.enqueueWork(() -> WorldVariables.clientSide.readFromPayload(message.data()));
	}
}
