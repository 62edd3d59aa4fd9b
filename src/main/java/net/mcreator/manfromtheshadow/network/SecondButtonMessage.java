/*
 * Carries a button index and a block position from client to server as four ints, and on arrival
 * sets the world's whywhisper map variable when the index is 1. The decoding constructor and
 * buffer must agree on field order, buttonID then x, y, z, because each side reads back exactly
 * what the other wrote. registerMessage hands the encoder, decoder and handler to
 * ManFromTheShadowMod.addNetworkMessage during common setup.
 */
package net.mcreator.manfromtheshadow.network;

import java.util.function.Supplier;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a SecondScreen button: the screen runs the action at once and sends it to the server,
 * which runs it again for its own world.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SecondButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes; swapping any two reads would put the button index
	 * into a coordinate, or the reverse.
	 */
	public SecondButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SecondButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SecondButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SecondButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action later on the main game thread instead of the network thread;
		// getSender supplies the player whose world is changed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Button 0 has no action; button 1 is the answer DialogueProcedure waits for.
		if (buttonID == 1) {
			ManFromTheShadowModVariables.MapVariables.get(world).whywhisper = true;
			// syncData comes after the write, so whatever it sends out already carries whywhisper
			// set to true.
			ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ManFromTheShadowMod.addNetworkMessage(SecondButtonMessage.class, SecondButtonMessage::buffer, SecondButtonMessage::new, SecondButtonMessage::handler);
	}
}
