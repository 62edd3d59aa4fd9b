// Stand-in for Minecraft, holding only what this mod calls: health, effects and the living tick.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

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
	private final RandomSource random = RandomSource.m_216327_();
	private LivingEntity lastHurtByMob;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeSupplier attributeSupplier;
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private BlockPos sleepingPos;
	/** deathTime */
	private int deathTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributeSupplier = DefaultAttributes.m_22297_(type);
		m_21153_(m_21233_());
	}

	/** getRandom */
	public RandomSource m_217043_() {
		return random;
	}

	/** getAttribute: null when the type has no such attribute */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, attributeSupplier::m_22250_);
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
		AttributeInstance maxHealth = m_21051_(Attributes.f_22276_);
		return maxHealth == null ? 20.0F : (float) maxHealth.m_22135_();
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return health <= 0.0F;
	}

	/** die: Forge's death event first; canceling it keeps the entity alive */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		health = 0.0F;
	}

	/** hurt: Forge's attack event first (canceling it spares the entity); the server wakes a sleeper and takes the health */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (m_5803_())
			m_5796_();
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return true;
		m_21153_(m_21223_() - hurt.getAmount());
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** setLastHurtByMob */
	public void m_6703_(LivingEntity attacker) {
		lastHurtByMob = attacker;
	}

	/** hasLineOfSight: nothing solid between the eyes */
	public boolean m_142582_(Entity other) {
		return m_9236_().m_45547_(new ClipContext(m_20299_(1.0F), other.m_20299_(1.0F), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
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

	/** tick: Forge's living tick event first; canceling it skips the tick; the server removes a mob 20 ticks after it died */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		m_21217_();
		m_8107_();
		if (m_21224_() && this instanceof Mob && !m_9236_().m_5776_() && ++deathTime >= 20)
			m_142687_(RemovalReason.KILLED);
	}

	/** tickEffects: each effect ticks (one added meanwhile waits a tick); the server removes those run out */
	protected void m_21217_() {
		for (MobEffectInstance effect : List.copyOf(activeEffects.values()))
			if (!effect.m_19552_(this, () -> {
			}) && !m_9236_().m_5776_())
				activeEffects.remove(effect.m_19544_(), effect);
	}

	/** The host's copy of another entity's effects, as the network brings the player's to its client. */
	public void copyEffects(LivingEntity from) {
		activeEffects.clear();
		from.activeEffects.values().forEach(effect -> activeEffects.put(effect.m_19544_(), new MobEffectInstance(effect)));
	}

	/** addEffect: a new effect, or an update of the one already there */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance existing = activeEffects.get(instance.m_19544_());
		if (existing == null) {
			activeEffects.put(instance.m_19544_(), instance);
			return true;
		}
		return existing.m_19558_(instance);
	}

	/** isInvisible: while the invisibility effect lasts */
	@Override
	public boolean m_20145_() {
		return m_21023_(MobEffects.f_19609_);
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** getEffect */
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/** removeEffect */
	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	/** aiStep */
	public void m_8107_() {
	}

	/** isSleeping */
	public boolean m_5803_() {
		return sleepingPos != null;
	}

	/** getSleepingPos */
	public Optional<BlockPos> m_21257_() {
		return Optional.ofNullable(sleepingPos);
	}

	/** startSleeping: lies down on the bed at the position */
	public void m_5802_(BlockPos pos) {
		sleepingPos = pos;
		m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.6875D, pos.m_123343_() + 0.5D);
	}

	/** stopSleeping */
	public void m_5796_() {
		sleepingPos = null;
	}
}
