// Stand-in for Minecraft, holding only what this mod calls: goals, navigation and look control are
// plain state; a mob never moves by itself.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	private final LookControl lookControl = new LookControl(this);
	private final PathNavigation navigation;
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = new GroundPathNavigation(this, level);
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22277_, 16.0D);
	}

	/** getLookControl */
	public LookControl m_21563_() {
		return lookControl;
	}

	/** getNavigation */
	public PathNavigation m_21573_() {
		return navigation;
	}

	/** getTarget */
	public LivingEntity m_5448_() {
		return target;
	}

	/** setTarget: Forge's change-target event first; canceling it keeps the old target */
	public void m_6710_(LivingEntity target) {
		if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target)))
			this.target = target;
	}

	/** finalizeSpawn: called once when the mob is first spawned */
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	/** checkSpawnRules: may the mob spawn here for this reason */
	public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
		return true;
	}
}
