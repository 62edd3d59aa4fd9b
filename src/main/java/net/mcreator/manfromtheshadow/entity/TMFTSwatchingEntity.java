/*
 * Plain hostile mob with no animation controller. Its m_5545_ check, given a level and a
 * MobSpawnType, returns exactly what OnlyOneWatchingProcedure returns. createAttributes sets 1000
 * for the second attribute, 64 for the last and 0 for the rest.
 */
package net.mcreator.manfromtheshadow.entity;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.procedures.OnlyOneWatchingProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class TMFTSwatchingEntity extends Monster {
	/**
	 * Gets the TMFT_SWATCHING type and delegates to the type constructor, ignoring the packet.
	 */
	public TMFTSwatchingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ManFromTheShadowModEntities.TMFT_SWATCHING.get(), world);
	}

	public TMFTSwatchingEntity(EntityType<TMFTSwatchingEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	@Override
	public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
		// Delegates the decision to OnlyOneWatchingProcedure with the level and the entity's three
		// position values. The MobSpawnType argument plays no part.
		return OnlyOneWatchingProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * Adds 0, 1000, 0, 0 and 64 to Mob's base builder, in call order, and returns it unbuilt.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
