/*
 * Carries a player's serialized PlayerVariables tag from server to client and applies it to the
 * client player's attached data. The codec writes the single tag field, and the handler runs on
 * the main thread through enqueueWork.
 */
package net.mcreator.manfromtheshadow.network;

import net.mcreator.manfromtheshadow.init.ModAttachments;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PlayerVariablesSyncPayload(CompoundTag data) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<PlayerVariablesSyncPayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("man_from_the_shadow", "player_variables_sync"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, PlayerVariablesSyncPayload::data, PlayerVariablesSyncPayload::new);

	public CustomPacketPayload.Type<PlayerVariablesSyncPayload> type() {
		return TYPE;
	}

	public static void handleClient(final PlayerVariablesSyncPayload message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			Player cep = context.player();
			// With no player in the context the update is dropped; otherwise the attached instance
			// is overwritten in place from the tag and stored back under the same attachment.
			if (cep != null) {
				PlayerVariables pv = cep.getData(ModAttachments.PLAYER_VARIABLES);
				pv.readFromPayload(message.data());
				cep.setData(ModAttachments.PLAYER_VARIABLES, pv);
			}
		});
	}

}
