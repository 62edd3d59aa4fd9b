// Stand-in for Minecraft, holding only what this mod calls: health and the living tick.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	/** yBodyRot */
	public float f_20883_;
	/** yBodyRotO */
	public float f_20884_;
	/** yHeadRot */
	public float f_20885_;
	/** yHeadRotO */
	public float f_20886_;
	private float health = 20.0F;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	/** setHealth */
	public void m_21153_(float value) {
		health = Math.max(0.0F, Math.min(value, m_21233_()));
	}

	/** getMaxHealth */
	public float m_21233_() {
		return 20.0F;
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	@Override
	public void m_5618_(float yaw) {
		f_20883_ = yaw;
	}

	@Override
	public void m_5616_(float yaw) {
		f_20885_ = yaw;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	/** tick: Forge's living tick event first; canceling it skips the tick */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		m_8107_();
	}

	/** aiStep */
	public void m_8107_() {
	}
}
