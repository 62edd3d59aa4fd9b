/*
 * Defines a plain monster, without GeckoLib, that records one player's id in synced data when it
 * first spawns. m_6518_ fills PLAYER_ID after the base spawn setup. getPlayerId is the only
 * reader, and nothing else in the class writes the value. Its base stats are 0.35, 20, 0, 4 and
 * 48.
 */
package net.mcreator.manfromtheshadow.entity;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

import java.util.Comparator;

public class PsychosisEntity extends Monster {
	// The id of the player this copy looks like; -1 while it copies nobody.
	public static final EntityDataAccessor<Integer> PLAYER_ID = SynchedEntityData.m_135353_(PsychosisEntity.class, EntityDataSerializers.f_135028_);

	public PsychosisEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ManFromTheShadowModEntities.PSYCHOSIS.get(), world);
	}

	public PsychosisEntity(EntityType<PsychosisEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(PLAYER_ID, -1);
	}

	public int getPlayerId() {
		return this.f_19804_.m_135370_(PLAYER_ID);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// super's result is kept and returned unchanged after PLAYER_ID is set.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// A psychosis copies the player nearest to where it appears.
		world.m_6907_().stream().min(Comparator.comparingDouble(player -> player.m_20280_(this))).ifPresent(player -> this.f_19804_.m_135381_(PLAYER_ID, player.m_19879_()));
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}
}
