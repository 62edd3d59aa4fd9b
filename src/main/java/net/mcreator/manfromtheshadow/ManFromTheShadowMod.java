/*
 * Bootstraps the mod: the constructor hooks this instance onto the Forge event bus and registers
 * every content registry and the common config on the mod event bus. It also owns the mod's
 * network channel, to which addNetworkMessage assigns sequential message IDs. A shared queue holds
 * delayed server actions: queueServerWork fills it, and the server tick handler counts each entry
 * down and runs it.
 */
package net.mcreator.manfromtheshadow;

import net.mcreator.manfromtheshadow.configuration.ManfromtheshadowConfiguration;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMobEffects;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModFeatures;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModMenus;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModItems;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModTabs;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModParticleTypes;
import net.mcreator.manfromtheshadow.init.ManFromTheShadowModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("man_from_the_shadow")
public class ManFromTheShadowMod {
	public static final String MODID = "man_from_the_shadow";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and the server acceptance checks compare against "1" with equals, so a peer
	 * reporting any other protocol version is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next free message ID. Each registration takes the current value and then increments it, so
	 * IDs depend on registration order, and that order must match on both sides.
	 */
	private static int messageID = 0;
	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue lets work be
	 * added while the tick handler is iterating over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public ManFromTheShadowMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ManFromTheShadowModSounds.REGISTRY.register(bus);
		ManFromTheShadowModParticleTypes.REGISTRY.register(bus);
		ManFromTheShadowModMobEffects.REGISTRY.register(bus);
		ManFromTheShadowModFeatures.REGISTRY.register(bus);
		ManFromTheShadowModEntities.REGISTRY.register(bus);
		ManFromTheShadowModMenus.REGISTRY.register(bus);
		ManFromTheShadowModItems.REGISTRY.register(bus);
		ManFromTheShadowModTabs.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ManfromtheshadowConfiguration.SPEC);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Queues only on the server side; on the client the action is silently dropped. With tick 3,
	 * the action runs at the end of the third following server tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (EffectiveSide.get().isServer())
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Runs once per server tick, at its END phase. Every count is decremented and entries
		// reaching exactly zero are collected. Those entries are then removed by identity and only
		// then run, so work queued by a running action is not counted down in the same pass.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			workQueue.removeIf(work -> actions.stream().anyMatch(action -> action == work));
			actions.forEach(work -> work.getKey().run());
		}
	}
}
