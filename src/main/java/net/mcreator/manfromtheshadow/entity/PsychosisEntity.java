package net.mcreator.manfromtheshadow.entity;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.nbt.CompoundTag;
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
	private int playerId = -1;

	public PsychosisEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ManFromTheShadowModEntities.PSYCHOSIS.get(), world);
	}

	public PsychosisEntity(EntityType<PsychosisEntity> type, Level world) {
		super(type, world);
	}

	public int getPlayerId() {
		return playerId;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// A psychosis copies the player nearest to where it appears.
		world.m_6907_().stream().min(Comparator.comparingDouble(player -> player.m_20280_(this))).ifPresent(player -> playerId = player.m_19879_());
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
