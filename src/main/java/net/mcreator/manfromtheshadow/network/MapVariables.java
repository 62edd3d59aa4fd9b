/*
 * Stores the mod's world-wide variables as one saved-data object that lives in the overworld's
 * data storage and is shared by every dimension. All fields are written to and read from a single
 * flat tag under fixed keys, and that same tag serves both disk saving and network sync. Server
 * code gets the live instance through get, changes fields, then calls syncData to mark it for
 * saving and broadcast it. On a client, get returns a separate static copy that only incoming sync
 * packets update.
 */
package net.mcreator.manfromtheshadow.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.network.PacketDistributor;

public class MapVariables extends SavedData {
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
	 * Starts at -1 only in a new object. A saved tag lacking this key reads back as 0.0, because
	 * getDouble falls back to zero.
	 */
	public double lastKnownDay = -1.0;
	/**
	 * The 700 default applies only to a freshly created object; load replaces it with the tag's
	 * value, or 0.0 if the key is absent.
	 */
	public double pillstookcd = 700.0;
	public double psychosisbehavior = 0.0;

	public static SavedData.Factory<MapVariables> factory() {
		// New instances start from the field defaults above and existing data goes through load;
		// the null passes no data-fix type.
		return new SavedData.Factory<>(MapVariables::new, MapVariables::load, null);
	}

	public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
		MapVariables data = new MapVariables();
		data.readFromPayload(tag);
		return data;
	}

	/**
	 * Overwrites every field from the tag without checking for missing keys, so an absent double
	 * becomes 0.0 and an absent boolean false. It is used both when loading from disk and when
	 * applying a sync packet on the client.
	 */
	public void readFromPayload(CompoundTag nbt) {
		stage = nbt.getDouble("stage");
		xbed = nbt.getDouble("xbed");
		ybed = nbt.getDouble("ybed");
		zbed = nbt.getDouble("zbed");
		daycount = nbt.getDouble("daycount");
		night = nbt.getBoolean("night");
		eventhappened = nbt.getBoolean("eventhappened");
		tp_cooldown = nbt.getBoolean("tp_cooldown");
		stalker_behavior = nbt.getDouble("stalker_behavior");
		random = nbt.getDouble("random");
		spotted = nbt.getBoolean("spotted");
		spotted_wild = nbt.getBoolean("spotted_wild");
		jumpscare1 = nbt.getDouble("jumpscare1");
		shadow_can_see = nbt.getBoolean("shadow_can_see");
		goofy = nbt.getBoolean("goofy");
		man_invisibility = nbt.getBoolean("man_invisibility");
		man_spotted = nbt.getBoolean("man_spotted");
		once = nbt.getBoolean("once");
		block_solid = nbt.getBoolean("block_solid");
		near_loop = nbt.getBoolean("near_loop");
		spying = nbt.getBoolean("spying");
		laugh = nbt.getBoolean("laugh");
		particletp = nbt.getBoolean("particletp");
		tp_cooldown_chase = nbt.getBoolean("tp_cooldown_chase");
		particle_gen = nbt.getBoolean("particle_gen");
		answer = nbt.getBoolean("answer");
		dialogue = nbt.getDouble("dialogue");
		whoareyou = nbt.getBoolean("whoareyou");
		whywhisper = nbt.getBoolean("whywhisper");
		dontopen = nbt.getBoolean("dontopen");
		tense_loop = nbt.getBoolean("tense_loop");
		darkness = nbt.getBoolean("darkness");
		QTE = nbt.getBoolean("QTE");
		doormanAI = nbt.getDouble("doormanAI");
		gotyou1 = nbt.getBoolean("gotyou1");
		executing = nbt.getBoolean("executing");
		importantevent = nbt.getBoolean("importantevent");
		event_cooldown = nbt.getBoolean("event_cooldown");
		sleep1false = nbt.getBoolean("sleep1false");
		exhale = nbt.getBoolean("exhale");
		lastKnownDay = nbt.getDouble("lastKnownDay");
		pillstookcd = nbt.getDouble("pillstookcd");
		psychosisbehavior = nbt.getDouble("psychosisbehavior");
	}

	/**
	 * Writes every field under the same key that readFromPayload reads, so a save followed by a
	 * read restores all values. A field added to one method must be added to the other. The lookup
	 * provider is not used.
	 */
	@Override
	public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		nbt.putDouble("stage", stage);
		nbt.putDouble("xbed", xbed);
		nbt.putDouble("ybed", ybed);
		nbt.putDouble("zbed", zbed);
		nbt.putDouble("daycount", daycount);
		nbt.putBoolean("night", night);
		nbt.putBoolean("eventhappened", eventhappened);
		nbt.putBoolean("tp_cooldown", tp_cooldown);
		nbt.putDouble("stalker_behavior", stalker_behavior);
		nbt.putDouble("random", random);
		nbt.putBoolean("spotted", spotted);
		nbt.putBoolean("spotted_wild", spotted_wild);
		nbt.putDouble("jumpscare1", jumpscare1);
		nbt.putBoolean("shadow_can_see", shadow_can_see);
		nbt.putBoolean("goofy", goofy);
		nbt.putBoolean("man_invisibility", man_invisibility);
		nbt.putBoolean("man_spotted", man_spotted);
		nbt.putBoolean("once", once);
		nbt.putBoolean("block_solid", block_solid);
		nbt.putBoolean("near_loop", near_loop);
		nbt.putBoolean("spying", spying);
		nbt.putBoolean("laugh", laugh);
		nbt.putBoolean("particletp", particletp);
		nbt.putBoolean("tp_cooldown_chase", tp_cooldown_chase);
		nbt.putBoolean("particle_gen", particle_gen);
		nbt.putBoolean("answer", answer);
		nbt.putDouble("dialogue", dialogue);
		nbt.putBoolean("whoareyou", whoareyou);
		nbt.putBoolean("whywhisper", whywhisper);
		nbt.putBoolean("dontopen", dontopen);
		nbt.putBoolean("tense_loop", tense_loop);
		nbt.putBoolean("darkness", darkness);
		nbt.putBoolean("QTE", QTE);
		nbt.putDouble("doormanAI", doormanAI);
		nbt.putBoolean("gotyou1", gotyou1);
		nbt.putBoolean("executing", executing);
		nbt.putBoolean("importantevent", importantevent);
		nbt.putBoolean("event_cooldown", event_cooldown);
		nbt.putBoolean("sleep1false", sleep1false);
		nbt.putBoolean("exhale", exhale);
		nbt.putDouble("lastKnownDay", lastKnownDay);
		nbt.putDouble("pillstookcd", pillstookcd);
		nbt.putDouble("psychosisbehavior", psychosisbehavior);
		return nbt;
	}

	/**
	 * Client-side copy whose fields are replaced by incoming sync packets; on a client this is
	 * what get returns.
	 */
	public static MapVariables clientSide = new MapVariables();

	/**
	 * On a server level it always resolves through the overworld, so a call from any dimension
	 * gets the same instance, created on first use by the factory. Any other accessor, such as a
	 * client level, gets clientSide.
	 */
	public static MapVariables get(LevelAccessor world) {
		if (world instanceof ServerLevel level) {
			return level.getServer().overworld().getDataStorage().computeIfAbsent(factory(), DATA_NAME);
		}
		return clientSide;
	}

	/**
	 * Call this on the shared instance after changing fields. setDirty makes the next world save
	 * write the new values, and on a server the full tag is also sent to all players. From a
	 * client only the dirty flag is set.
	 */
	public void syncData(LevelAccessor world) {
		this.setDirty();
		if (world instanceof ServerLevel level)
			PacketDistributor.sendToAllPlayers(new MapVariablesSyncPayload(this.save(new CompoundTag(), level.registryAccess())));
	}
}
