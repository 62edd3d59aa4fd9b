/*
 * Plain hostile mob whose m_5545_ check, given a level and a MobSpawnType, is decided by
 * OnlyOneManProcedure. When m_6123_ is called with a player, DeathProcedure runs for that player
 * after the inherited handling. createAttributes gives it the highest fourth value in this
 * package, 10, along with 1000 for the second.
 */
package net.mcreator.manfromtheshadow.entity;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.procedures.DeathProcedure;
import net.mcreator.manfromtheshadow.procedures.OnlyOneManProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class TheManFromTheShadowEntity extends Monster {
	/**
	 * Looks up THE_MAN_FROM_THE_SHADOW and delegates; the packet is not read.
	 */
	public TheManFromTheShadowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ManFromTheShadowModEntities.THE_MAN_FROM_THE_SHADOW.get(), world);
	}

	public TheManFromTheShadowEntity(EntityType<TheManFromTheShadowEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	@Override
	public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
		// Returns OnlyOneManProcedure's result for the level and the entity's position values; the
		// reason argument is ignored.
		return OnlyOneManProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_6123_(Player sourceentity) {
		// Base handling runs before DeathProcedure, so the procedure acts after it.
		super.m_6123_(sourceentity);
		// DeathProcedure gets only the entity's level and the player, not this entity.
		DeathProcedure.execute(this.m_9236_(), sourceentity);
	}

	/**
	 * Five values on Mob's base builder, in order 0.3, 1000, 0, 10 and 64.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
