/*
 * Stores one world-wide flag as saved data and mirrors it to clients. On a server, get returns the
 * instance kept in that level's data storage, creating or loading it on first use. On a client,
 * every level shares the static clientSide copy, which WorldVariablesSyncPayload fills.
 */
package net.mcreator.manfromtheshadow.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.network.PacketDistributor;

public class WorldVariables extends SavedData {
	public static final String DATA_NAME = "man_from_the_shadow_worldvars";
	public boolean isSleepLocked = false;

	public static SavedData.Factory<WorldVariables> factory() {
		// No data-fix type is given, so saved tags are read as stored.
		return new SavedData.Factory<>(WorldVariables::new, WorldVariables::load, null);
	}

	public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
		var data = new WorldVariables();
		data.readFromPayload(tag);
		return data;
	}

	/** Load a packet snapshot onto this instance (also the loader body). */
	public void readFromPayload(CompoundTag tag) {
		isSleepLocked = tag.getBoolean("isSleepLocked");
	}

	@Override
	public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
		nbt.putBoolean("isSleepLocked", isSleepLocked);
		return nbt;
	}

	public static WorldVariables clientSide = new WorldVariables();

	public static WorldVariables get(LevelAccessor world) {
		if (world instanceof ServerLevel level) {
			return level.getDataStorage().computeIfAbsent(factory(), DATA_NAME);
		}
		return clientSide;
	}

	public void syncData(LevelAccessor world) {
		// Marks the data dirty so the level saves it. On a non-server level this is all that
		// happens, and no packet is sent.
		this.setDirty();
		if (world instanceof ServerLevel level)
			PacketDistributor.sendToPlayersInDimension(level, new WorldVariablesSyncPayload(this.save(new CompoundTag(), level.registryAccess())));
	}
}
