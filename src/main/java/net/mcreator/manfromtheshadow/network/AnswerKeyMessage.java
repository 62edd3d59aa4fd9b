/*
 * Defines an empty network message, registered at common setup, whose only effect on the receiving
 * server is to set a boolean under PRESSED in the sending player's persistent data.
 */
package net.mcreator.manfromtheshadow.network;

import java.util.function.Supplier;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The client's player pressed G: the server marks that player, and DialogueProcedure answers the
 * door for them on their next tick.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnswerKeyMessage {
	/**
	 * Key in the player's persistent data; any code that reads or clears the flag has to use this
	 * exact string.
	 */
	public static final String PRESSED = "mfts_answer_key";

	public AnswerKeyMessage() {
	}

	/**
	 * Carries no payload: this decoder reads nothing, matching buffer, which writes nothing.
	 */
	public AnswerKeyMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(AnswerKeyMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(AnswerKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so that the write happens on the main server thread; this handler only ever sets
		// the flag to true.
		context.enqueueWork(() -> context.getSender().getPersistentData().m_128379_(PRESSED, true));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ManFromTheShadowMod.addNetworkMessage(AnswerKeyMessage.class, AnswerKeyMessage::buffer, AnswerKeyMessage::new, AnswerKeyMessage::handler);
	}
}
