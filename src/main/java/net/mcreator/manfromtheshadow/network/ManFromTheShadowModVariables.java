/*
 * Holds the mod's shared game state in two stores and keeps clients in step with the server.
 * MapVariables is world-wide data saved in the overworld's data storage and mirrored into each
 * client's static copy by MapVariablesSyncMessage. PlayerVariables is a capability attached to
 * each real player, saved with that player and sent only to that player's client by
 * PlayerVariablesSyncMessage. Game events resend the data on login, respawn and dimension change,
 * copy variables onto the new player object when a player is cloned, and count days on each server
 * tick. Code that edits fields must call syncData or syncPlayerVariables afterwards, or clients
 * keep the old values.
 */
package net.mcreator.manfromtheshadow.network;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.ArrayList;
import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ManFromTheShadowModVariables {
	/**
	 * Common setup runs on client and server alike, so both sides learn how to encode and decode
	 * the two sync messages.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ManFromTheShadowMod.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
		ManFromTheShadowMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class lets PLAYER_VARIABLES_CAPABILITY resolve; PlayerVariablesProvider
	 * attaches the actual instances to players.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given, so this class listens on the Forge game event bus for player and tick
	 * events, while the outer class listens on the mod bus for setup events.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Server side only. This resyncs every player in the trigger's level, not just the trigger,
		 * looping over a copy of the player list.
		 */
		private static void syncAll(Entity trigger) {
			if (trigger.m_9236_().m_5776_())
				return;
			for (Entity entityiterator : new ArrayList<>(trigger.m_9236_().m_6907_())) {
				// A player without the capability is sent a new default instance (sanity 3) rather
				// than being skipped.
				entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
			}
		}

		/**
		 * Each player in the level receives only its own variables, because syncPlayerVariables
		 * addresses its packet to that one player.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncMapVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Map variables go only to the joining player, not to everyone.
			if (event.getEntity() instanceof ServerPlayer serverPlayer)
				ManFromTheShadowMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MapVariablesSyncMessage(MapVariables.get(serverPlayer.m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncMapVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// MapVariables.get reads the overworld's data from any server level, so this resends
			// the same values the player already had.
			if (event.getEntity() instanceof ServerPlayer serverPlayer)
				ManFromTheShadowMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MapVariablesSyncMessage(MapVariables.get(serverPlayer.m_9236_())));
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player has been removed by this point. Its capabilities are revived before
			// they are read.
			event.getOriginal().reviveCaps();
			// If the old player has no capability, a default instance is read, so only default
			// values are copied.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Fields are written straight into the new player's attached object, because the
			// provider hands out its own final instance and not a copy.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// This first block carries over on every clone, including respawn after death.
			clone.IsSleeping = original.IsSleeping;
			clone.chocked = original.chocked;
			clone.spottedforthefirsttime = original.spottedforthefirsttime;
			clone.xspawn = original.xspawn;
			clone.yspawn = original.yspawn;
			clone.zspawn = original.zspawn;
			clone.send_message = original.send_message;
			clone.subtle_event = original.subtle_event;
			clone.sound_event = original.sound_event;
			clone.attack = original.attack;
			clone.wingette_activate = original.wingette_activate;
			clone.vingette_frame = original.vingette_frame;
			clone.vingette_disable = original.vingette_disable;
			clone.pills_given = original.pills_given;
			clone.fov = original.fov;
			clone.takedowncooldown = original.takedowncooldown;
			clone.showSleepingBody = original.showSleepingBody;
			clone.pills_taken = original.pills_taken;
			clone.protect = original.protect;
			// The rest carry over only when the clone is not a death, such as leaving the End. After a
			// death they keep the defaults of a new PlayerVariables.
			if (!event.isWasDeath()) {
				// Example: a player who dies with sanity 0.5 and pills_taken 2 comes back with
				// sanity 3 from the defaults and pills_taken 2 copied over.
				clone.sanity = original.sanity;
				clone.fighting_for_life = original.fighting_for_life;
				clone.cd = original.cd;
				clone.gui = original.gui;
				clone.whiteframe = original.whiteframe;
				clone.pain_cooldown = original.pain_cooldown;
				clone.gpressed = original.gpressed;
				clone.bedbang = original.bedbang;
				clone.random_event = original.random_event;
				clone.gotyou = original.gotyou;
				clone.sanitysoundloop = original.sanitysoundloop;
				clone.nosanitysoundloop = original.nosanitysoundloop;
				clone.downed = original.downed;
				clone.spacebar = original.spacebar;
				clone.spacepressed = original.spacepressed;
				clone.bleeding = original.bleeding;
				clone.grabbed = original.grabbed;
				clone.jumpscareframe = original.jumpscareframe;
				clone.vision = original.vision;
				clone.down = original.down;
				clone.talk = original.talk;
				clone.disorder = original.disorder;
			}
			// Sync runs after the copy so that clients receive the carried-over values.
			syncAll(event.getEntity());
		}

		/**
		 * The day count: each time the overworld's day (day time / 24000) changes, daycount grows
		 * by one, except for the first day recorded (lastKnownDay -1).
		 */
		@SubscribeEvent
		public static void countDays(TickEvent.ServerTickEvent event) {
			// ServerTickEvent fires at both the start and the end of each tick; accepting only END
			// counts each tick once.
			if (event.phase != TickEvent.Phase.END)
				return;
			ServerLevel overworld = ServerLifecycleHooks.getCurrentServer().m_129783_();
			MapVariables mapdata = MapVariables.get(overworld);
			// Long division truncates before the result widens to double: a time of 47999 gives
			// 1.0 and 48000 gives 2.0. Any change counts, so setting the time back from day 3 to
			// day 1 still adds one.
			double day = overworld.m_46468_() / 24000L;
			if (day != mapdata.lastKnownDay) {
				if (mapdata.lastKnownDay != -1)
					mapdata.daycount = mapdata.daycount + 1;
				mapdata.lastKnownDay = day;
				// Runs only when the day changes, so while time runs normally clients receive the
				// count about once every 24000 ticks, not every tick.
				mapdata.syncData(overworld);
			}
		}
	}

	/**
	 * Other code reads and writes these public fields directly; a change is saved, and reaches
	 * clients, only after syncData is called.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which the overworld's data storage keeps this data; it also names the saved
		 * data file in the world's data folder.
		 */
		public static final String DATA_NAME = "man_from_the_shadow_mapvars";
		public double stage = 0.0;
		public double xbed = 0.0;
		public double ybed = 0.0;
		public double zbed = 0.0;
		public double daycount = 0.0;
		public boolean night = false;
		public boolean eventhappened = false;
		public boolean tp_cooldown = false;
		public double stalker_behavior = 0.0;
		public double random = 0.0;
		public boolean spotted = false;
		public boolean spotted_wild = false;
		public double jumpscare1 = 0.0;
		public boolean shadow_can_see = false;
		public boolean goofy = false;
		public boolean man_invisibility = false;
		public boolean man_spotted = false;
		public boolean once = false;
		public boolean block_solid = false;
		public boolean near_loop = false;
		public boolean spying = false;
		public boolean laugh = false;
		public boolean particletp = false;
		public boolean tp_cooldown_chase = false;
		public boolean particle_gen = false;
		public boolean answer = false;
		public double dialogue = 0.0;
		public boolean whoareyou = false;
		public boolean whywhisper = false;
		public boolean dontopen = false;
		public boolean tense_loop = false;
		public boolean darkness = false;
		public boolean QTE = false;
		public double doormanAI = 0.0;
		public boolean gotyou1 = false;
		public boolean executing = false;
		public boolean importantevent = false;
		public boolean event_cooldown = false;
		public boolean sleep1false = false;
		public boolean exhale = false;
		/**
		 * -1 here and 700 for pillstookcd are the only non-zero starting values in this class;
		 * they apply only to newly created data.
		 */
		public double lastKnownDay = -1.0;
		public double pillstookcd = 700.0;
		public double psychosisbehavior = 0.0;
		public double spy_behavior = 0;
		public double deeznuts = 0;
		public double SleepParalysisChance = 0;
		public double SleepParalysisChance2 = 0;
		public boolean configure_blowtorch = false;

		/**
		 * Used when stored data exists: it starts from the defaults and then read overwrites every
		 * field.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/** Missing keys read as 0 or false, so a tag without lastKnownDay or pillstookcd loads them as 0. */
		public void read(CompoundTag nbt) {
			// Each key must match the one m_7176_ writes; a mismatched key reads as 0 or false
			// without any error.
			stage = nbt.m_128459_("stage");
			xbed = nbt.m_128459_("xbed");
			ybed = nbt.m_128459_("ybed");
			zbed = nbt.m_128459_("zbed");
			daycount = nbt.m_128459_("daycount");
			night = nbt.m_128471_("night");
			eventhappened = nbt.m_128471_("eventhappened");
			tp_cooldown = nbt.m_128471_("tp_cooldown");
			stalker_behavior = nbt.m_128459_("stalker_behavior");
			random = nbt.m_128459_("random");
			spotted = nbt.m_128471_("spotted");
			spotted_wild = nbt.m_128471_("spotted_wild");
			jumpscare1 = nbt.m_128459_("jumpscare1");
			shadow_can_see = nbt.m_128471_("shadow_can_see");
			goofy = nbt.m_128471_("goofy");
			man_invisibility = nbt.m_128471_("man_invisibility");
			man_spotted = nbt.m_128471_("man_spotted");
			once = nbt.m_128471_("once");
			block_solid = nbt.m_128471_("block_solid");
			near_loop = nbt.m_128471_("near_loop");
			spying = nbt.m_128471_("spying");
			laugh = nbt.m_128471_("laugh");
			particletp = nbt.m_128471_("particletp");
			tp_cooldown_chase = nbt.m_128471_("tp_cooldown_chase");
			particle_gen = nbt.m_128471_("particle_gen");
			answer = nbt.m_128471_("answer");
			dialogue = nbt.m_128459_("dialogue");
			whoareyou = nbt.m_128471_("whoareyou");
			whywhisper = nbt.m_128471_("whywhisper");
			dontopen = nbt.m_128471_("dontopen");
			tense_loop = nbt.m_128471_("tense_loop");
			darkness = nbt.m_128471_("darkness");
			QTE = nbt.m_128471_("QTE");
			doormanAI = nbt.m_128459_("doormanAI");
			gotyou1 = nbt.m_128471_("gotyou1");
			executing = nbt.m_128471_("executing");
			importantevent = nbt.m_128471_("importantevent");
			event_cooldown = nbt.m_128471_("event_cooldown");
			sleep1false = nbt.m_128471_("sleep1false");
			exhale = nbt.m_128471_("exhale");
			lastKnownDay = nbt.m_128459_("lastKnownDay");
			pillstookcd = nbt.m_128459_("pillstookcd");
			psychosisbehavior = nbt.m_128459_("psychosisbehavior");
			spy_behavior = nbt.m_128459_("spy_behavior");
			deeznuts = nbt.m_128459_("deeznuts");
			SleepParalysisChance = nbt.m_128459_("SleepParalysisChance");
			SleepParalysisChance2 = nbt.m_128459_("SleepParalysisChance2");
			configure_blowtorch = nbt.m_128471_("configure_blowtorch");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("stage", stage);
			nbt.m_128347_("xbed", xbed);
			nbt.m_128347_("ybed", ybed);
			nbt.m_128347_("zbed", zbed);
			nbt.m_128347_("daycount", daycount);
			nbt.m_128379_("night", night);
			nbt.m_128379_("eventhappened", eventhappened);
			nbt.m_128379_("tp_cooldown", tp_cooldown);
			nbt.m_128347_("stalker_behavior", stalker_behavior);
			nbt.m_128347_("random", random);
			nbt.m_128379_("spotted", spotted);
			nbt.m_128379_("spotted_wild", spotted_wild);
			nbt.m_128347_("jumpscare1", jumpscare1);
			nbt.m_128379_("shadow_can_see", shadow_can_see);
			nbt.m_128379_("goofy", goofy);
			nbt.m_128379_("man_invisibility", man_invisibility);
			nbt.m_128379_("man_spotted", man_spotted);
			nbt.m_128379_("once", once);
			nbt.m_128379_("block_solid", block_solid);
			nbt.m_128379_("near_loop", near_loop);
			nbt.m_128379_("spying", spying);
			nbt.m_128379_("laugh", laugh);
			nbt.m_128379_("particletp", particletp);
			nbt.m_128379_("tp_cooldown_chase", tp_cooldown_chase);
			nbt.m_128379_("particle_gen", particle_gen);
			nbt.m_128379_("answer", answer);
			nbt.m_128347_("dialogue", dialogue);
			nbt.m_128379_("whoareyou", whoareyou);
			nbt.m_128379_("whywhisper", whywhisper);
			nbt.m_128379_("dontopen", dontopen);
			nbt.m_128379_("tense_loop", tense_loop);
			nbt.m_128379_("darkness", darkness);
			nbt.m_128379_("QTE", QTE);
			nbt.m_128347_("doormanAI", doormanAI);
			nbt.m_128379_("gotyou1", gotyou1);
			nbt.m_128379_("executing", executing);
			nbt.m_128379_("importantevent", importantevent);
			nbt.m_128379_("event_cooldown", event_cooldown);
			nbt.m_128379_("sleep1false", sleep1false);
			nbt.m_128379_("exhale", exhale);
			nbt.m_128347_("lastKnownDay", lastKnownDay);
			nbt.m_128347_("pillstookcd", pillstookcd);
			nbt.m_128347_("psychosisbehavior", psychosisbehavior);
			nbt.m_128347_("spy_behavior", spy_behavior);
			nbt.m_128347_("deeznuts", deeznuts);
			nbt.m_128347_("SleepParalysisChance", SleepParalysisChance);
			nbt.m_128347_("SleepParalysisChance2", SleepParalysisChance2);
			nbt.m_128379_("configure_blowtorch", configure_blowtorch);
			return nbt;
		}

		/** Call this after changing fields: marks the data to be saved, and on a server sends it to every client. */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Only a server world sends anything; on a client this marks the local copy dirty and
			// sends nothing.
			if (world instanceof ServerLevelAccessor)
				ManFromTheShadowMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		/**
		 * The client's copy holds defaults until the first MapVariablesSyncMessage arrives; after
		 * that each sync replaces the whole object, so a reference kept from before still shows
		 * the old values.
		 */
		static MapVariables clientSide = new MapVariables();

		/** Every server level reads the overworld's data; any other level gets the client's copy. */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class MapVariablesSyncMessage {
		/**
		 * Snapshot of all map fields taken when the message is built; later edits are not
		 * included.
		 */
		private final CompoundTag data;

		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public MapVariablesSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client; a copy that arrives on the server changes
				// nothing.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = MapVariables.load(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolves to the capability Forge creates for PlayerVariables; each lookup in this class
	 * compares against this one object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider for each player entity; it owns that player's PlayerVariables and stores them
	 * with the player's saved data.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so lookups on them fall back to the caller's orElse
			// default, a throwaway instance.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("man_from_the_shadow", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the final field, so every lookup returns the same object, and changes made through
		 * it are what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Forge calls this when the player is saved; deserializeNBT restores the data through
			// readNBT when the player loads.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * These initial values are what a new player starts with, and what the second group in
	 * clonePlayer falls back to after a death.
	 */
	public static class PlayerVariables {
		public boolean IsSleeping = false;
		public boolean chocked = false;
		/**
		 * Sanity starts at 3, the only non-zero default among the player fields.
		 */
		public double sanity = 3;
		public boolean spottedforthefirsttime = false;
		public double xspawn = 0;
		public double yspawn = 0;
		public double zspawn = 0;
		public boolean send_message = false;
		public boolean subtle_event = false;
		public boolean sound_event = false;
		public boolean attack = false;
		public boolean wingette_activate = false;
		public double vingette_frame = 0;
		public boolean vingette_disable = false;
		public boolean pills_given = false;
		public boolean fighting_for_life = false;
		public boolean cd = false;
		public boolean gui = false;
		public double whiteframe = 0;
		public double fov = 0;
		public boolean pain_cooldown = false;
		public double gpressed = 0;
		public boolean bedbang = false;
		public double random_event = 0;
		public boolean gotyou = false;
		public boolean sanitysoundloop = false;
		public boolean nosanitysoundloop = false;
		public boolean downed = false;
		public boolean spacebar = false;
		public double spacepressed = 0;
		public boolean bleeding = false;
		public boolean takedowncooldown = false;
		public boolean grabbed = false;
		public boolean showSleepingBody = false;
		public double jumpscareframe = 0;
		public double vision = 0;
		public boolean down = false;
		public double talk = 0;
		public double pills_taken = 0;
		public boolean protect = false;
		public double disorder = 0;

		/** Sends this copy to the entity's client; nothing for a client-side or non-player entity. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ManFromTheShadowMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Keys must match readNBT one for one; a key that is missing on read gives 0 or false.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("IsSleeping", IsSleeping);
			nbt.m_128379_("chocked", chocked);
			nbt.m_128347_("sanity", sanity);
			nbt.m_128379_("spottedforthefirsttime", spottedforthefirsttime);
			nbt.m_128347_("xspawn", xspawn);
			nbt.m_128347_("yspawn", yspawn);
			nbt.m_128347_("zspawn", zspawn);
			nbt.m_128379_("send_message", send_message);
			nbt.m_128379_("subtle_event", subtle_event);
			nbt.m_128379_("sound_event", sound_event);
			nbt.m_128379_("attack", attack);
			nbt.m_128379_("wingette_activate", wingette_activate);
			nbt.m_128347_("vingette_frame", vingette_frame);
			nbt.m_128379_("vingette_disable", vingette_disable);
			nbt.m_128379_("pills_given", pills_given);
			nbt.m_128379_("fighting_for_life", fighting_for_life);
			nbt.m_128379_("cd", cd);
			nbt.m_128379_("gui", gui);
			nbt.m_128347_("whiteframe", whiteframe);
			nbt.m_128347_("fov", fov);
			nbt.m_128379_("pain_cooldown", pain_cooldown);
			nbt.m_128347_("gpressed", gpressed);
			nbt.m_128379_("bedbang", bedbang);
			nbt.m_128347_("random_event", random_event);
			nbt.m_128379_("gotyou", gotyou);
			nbt.m_128379_("sanitysoundloop", sanitysoundloop);
			nbt.m_128379_("nosanitysoundloop", nosanitysoundloop);
			nbt.m_128379_("downed", downed);
			nbt.m_128379_("spacebar", spacebar);
			nbt.m_128347_("spacepressed", spacepressed);
			nbt.m_128379_("bleeding", bleeding);
			nbt.m_128379_("takedowncooldown", takedowncooldown);
			nbt.m_128379_("grabbed", grabbed);
			nbt.m_128379_("showSleepingBody", showSleepingBody);
			nbt.m_128347_("jumpscareframe", jumpscareframe);
			nbt.m_128347_("vision", vision);
			nbt.m_128379_("down", down);
			nbt.m_128347_("talk", talk);
			nbt.m_128347_("pills_taken", pills_taken);
			nbt.m_128379_("protect", protect);
			nbt.m_128347_("disorder", disorder);
			return nbt;
		}

		/** A missing key reads as false or 0, not as the field's initial value (sanity 3). */
		public void readNBT(Tag tag) {
			// Expects a CompoundTag, as writeNBT builds; any other tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			IsSleeping = nbt.m_128471_("IsSleeping");
			chocked = nbt.m_128471_("chocked");
			sanity = nbt.m_128459_("sanity");
			spottedforthefirsttime = nbt.m_128471_("spottedforthefirsttime");
			xspawn = nbt.m_128459_("xspawn");
			yspawn = nbt.m_128459_("yspawn");
			zspawn = nbt.m_128459_("zspawn");
			send_message = nbt.m_128471_("send_message");
			subtle_event = nbt.m_128471_("subtle_event");
			sound_event = nbt.m_128471_("sound_event");
			attack = nbt.m_128471_("attack");
			wingette_activate = nbt.m_128471_("wingette_activate");
			vingette_frame = nbt.m_128459_("vingette_frame");
			vingette_disable = nbt.m_128471_("vingette_disable");
			pills_given = nbt.m_128471_("pills_given");
			fighting_for_life = nbt.m_128471_("fighting_for_life");
			cd = nbt.m_128471_("cd");
			gui = nbt.m_128471_("gui");
			whiteframe = nbt.m_128459_("whiteframe");
			fov = nbt.m_128459_("fov");
			pain_cooldown = nbt.m_128471_("pain_cooldown");
			gpressed = nbt.m_128459_("gpressed");
			bedbang = nbt.m_128471_("bedbang");
			random_event = nbt.m_128459_("random_event");
			gotyou = nbt.m_128471_("gotyou");
			sanitysoundloop = nbt.m_128471_("sanitysoundloop");
			nosanitysoundloop = nbt.m_128471_("nosanitysoundloop");
			downed = nbt.m_128471_("downed");
			spacebar = nbt.m_128471_("spacebar");
			spacepressed = nbt.m_128459_("spacepressed");
			bleeding = nbt.m_128471_("bleeding");
			takedowncooldown = nbt.m_128471_("takedowncooldown");
			grabbed = nbt.m_128471_("grabbed");
			showSleepingBody = nbt.m_128471_("showSleepingBody");
			jumpscareframe = nbt.m_128459_("jumpscareframe");
			vision = nbt.m_128459_("vision");
			down = nbt.m_128471_("down");
			talk = nbt.m_128459_("talk");
			pills_taken = nbt.m_128459_("pills_taken");
			protect = nbt.m_128471_("protect");
			disorder = nbt.m_128459_("disorder");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// writeNBT builds a CompoundTag, and this cast relies on that.
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data);
			});
			context.setPacketHandled(true);
		}
	}
}
