/*
 * Holds one player's state as public fields and converts it to a CompoundTag and back, storing
 * each field under a key equal to its name. serializeNBT produces the tag that syncPlayerVariables
 * sends to that player's client. There, readFromPayload runs the same deserializeNBT path to
 * overwrite the client copy. The two methods must list the same keys with the same types: a field
 * that is written but not read, or read under another name, will not survive a save or a sync.
 */
package net.mcreator.manfromtheshadow.network;

import java.util.function.Consumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;

public class PlayerVariables implements INBTSerializable<CompoundTag> {
	public boolean IsSleeping = false;
	public boolean chocked = false;
	/**
	 * sanity starts at 3 here, but deserializeNBT reads a missing key as 0.0, so loading a tag
	 * without a sanity entry sets it to 0 rather than 3.
	 */
	public double sanity = 3;
	public boolean spottedforthefirsttime = false;
	/**
	 * xspawn, yspawn and zspawn are stored as three separate doubles, not as one position tag.
	 */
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
	/**
	 * These field defaults apply only to a newly constructed instance; once deserializeNBT runs,
	 * every field comes from the tag.
	 */
	public boolean protect = false;

	@Override
	public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
		CompoundTag nbt = new CompoundTag();
		nbt.putBoolean("IsSleeping", IsSleeping);
		nbt.putBoolean("chocked", chocked);
		nbt.putDouble("sanity", sanity);
		nbt.putBoolean("spottedforthefirsttime", spottedforthefirsttime);
		nbt.putDouble("xspawn", xspawn);
		nbt.putDouble("yspawn", yspawn);
		nbt.putDouble("zspawn", zspawn);
		nbt.putBoolean("send_message", send_message);
		nbt.putBoolean("subtle_event", subtle_event);
		nbt.putBoolean("sound_event", sound_event);
		nbt.putBoolean("attack", attack);
		nbt.putBoolean("wingette_activate", wingette_activate);
		nbt.putDouble("vingette_frame", vingette_frame);
		nbt.putBoolean("vingette_disable", vingette_disable);
		nbt.putBoolean("pills_given", pills_given);
		nbt.putBoolean("fighting_for_life", fighting_for_life);
		nbt.putBoolean("cd", cd);
		nbt.putBoolean("gui", gui);
		nbt.putDouble("whiteframe", whiteframe);
		nbt.putDouble("fov", fov);
		nbt.putBoolean("pain_cooldown", pain_cooldown);
		nbt.putDouble("gpressed", gpressed);
		nbt.putBoolean("bedbang", bedbang);
		nbt.putDouble("random_event", random_event);
		nbt.putBoolean("gotyou", gotyou);
		nbt.putBoolean("sanitysoundloop", sanitysoundloop);
		nbt.putBoolean("nosanitysoundloop", nosanitysoundloop);
		nbt.putBoolean("downed", downed);
		nbt.putBoolean("spacebar", spacebar);
		nbt.putDouble("spacepressed", spacepressed);
		nbt.putBoolean("bleeding", bleeding);
		nbt.putBoolean("takedowncooldown", takedowncooldown);
		nbt.putBoolean("grabbed", grabbed);
		nbt.putBoolean("showSleepingBody", showSleepingBody);
		nbt.putDouble("jumpscareframe", jumpscareframe);
		nbt.putDouble("vision", vision);
		nbt.putBoolean("down", down);
		nbt.putDouble("talk", talk);
		nbt.putDouble("pills_taken", pills_taken);
		nbt.putBoolean("protect", protect);
		return nbt;
	}

	@Override
	public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag tag) {
		IsSleeping = tag.getBoolean("IsSleeping");
		chocked = tag.getBoolean("chocked");
		sanity = tag.getDouble("sanity");
		spottedforthefirsttime = tag.getBoolean("spottedforthefirsttime");
		xspawn = tag.getDouble("xspawn");
		yspawn = tag.getDouble("yspawn");
		zspawn = tag.getDouble("zspawn");
		send_message = tag.getBoolean("send_message");
		subtle_event = tag.getBoolean("subtle_event");
		sound_event = tag.getBoolean("sound_event");
		attack = tag.getBoolean("attack");
		wingette_activate = tag.getBoolean("wingette_activate");
		vingette_frame = tag.getDouble("vingette_frame");
		vingette_disable = tag.getBoolean("vingette_disable");
		pills_given = tag.getBoolean("pills_given");
		fighting_for_life = tag.getBoolean("fighting_for_life");
		cd = tag.getBoolean("cd");
		gui = tag.getBoolean("gui");
		whiteframe = tag.getDouble("whiteframe");
		fov = tag.getDouble("fov");
		pain_cooldown = tag.getBoolean("pain_cooldown");
		gpressed = tag.getDouble("gpressed");
		bedbang = tag.getBoolean("bedbang");
		random_event = tag.getDouble("random_event");
		gotyou = tag.getBoolean("gotyou");
		sanitysoundloop = tag.getBoolean("sanitysoundloop");
		nosanitysoundloop = tag.getBoolean("nosanitysoundloop");
		downed = tag.getBoolean("downed");
		spacebar = tag.getBoolean("spacebar");
		spacepressed = tag.getDouble("spacepressed");
		bleeding = tag.getBoolean("bleeding");
		takedowncooldown = tag.getBoolean("takedowncooldown");
		grabbed = tag.getBoolean("grabbed");
		showSleepingBody = tag.getBoolean("showSleepingBody");
		jumpscareframe = tag.getDouble("jumpscareframe");
		vision = tag.getDouble("vision");
		down = tag.getBoolean("down");
		talk = tag.getDouble("talk");
		pills_taken = tag.getDouble("pills_taken");
		protect = tag.getBoolean("protect");
	}


	/**
	 * Runs the consumer once, immediately, on this instance; there is no empty case in which it is
	 * skipped.
	 */
	public void ifPresent(Consumer<PlayerVariables> consumer) {
		consumer.accept(this);
	}

	/** Load a packet snapshot onto this instance (for client-side attached-data sync). */
	public void readFromPayload(CompoundTag data) {
		// deserializeNBT never reads its provider, which is why null can be passed here.
		deserializeNBT(null, data);
	}

	/** Sync this instance's player data to the given entity's client (no-op for non-server players). */
	public void syncPlayerVariables(Entity entity) {
		// Only a ServerPlayer gets a packet; for any other entity, including a client-side player,
		// the call does nothing. The tag is built at call time, so later field changes need
		// another call to reach the client.
		if (entity instanceof ServerPlayer serverPlayer)
			PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncPayload(this.serializeNBT(serverPlayer.registryAccess())));
	}
}
