/*
 * Defines a GeckoLib-animated monster that can carry passengers and passes player contact to
 * GotYouProcedure. Two String slots in its synced data hold an animation name (default
 * "undefined") and a texture name (default "doorman"), each with a getter and setter. The single
 * controller plays the local animationprocedure field. Passenger placement adds an offset from
 * PlayerrideoffsetProcedure on top of the usual height.
 */
package net.mcreator.manfromtheshadow.entity;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.mcreator.manfromtheshadow.procedures.GotYouProcedure;
import net.mcreator.manfromtheshadow.procedures.PlayerrideoffsetProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DoormanEntity extends Monster implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// The animation a procedure asked for; EntityAnimationFactory moves it into animationprocedure.
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(DoormanEntity.class, EntityDataSerializers.f_135030_);
	public String animationprocedure = "empty";
	/**
	 * A second synced String, independent of ANIMATION. setTexture changes it, and getTexture
	 * reads it back starting from "doorman".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DoormanEntity.class, EntityDataSerializers.f_135030_);

	public DoormanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ManFromTheShadowModEntities.DOORMAN.get(), world);
	}

	public DoormanEntity(EntityType<DoormanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Both slots get their starting values right after super.m_8097_(), so a getter called
		// before any setter returns "undefined" or "doorman".
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "doorman");
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public static void init() {
	}

	@Override
	public void m_7332_(Entity passenger) {
		// Only an entity found in m_20197_() is moved; anything else passed in is left where it
		// is. The middle coordinate is m_20186_() plus m_6048_() plus the procedure's offset, for
		// example 2.0 + 1.5 + 0.25 = 3.75. The other two coordinates are copied unchanged from
		// this entity.
		if (this.m_20197_().contains(passenger))
			passenger.m_6034_(this.m_20185_(), this.m_20186_() + this.m_6048_() + PlayerrideoffsetProcedure.execute(passenger), this.m_20189_());
	}

	@Override
	public void m_6123_(Player sourceentity) {
		// The base handling runs before GotYouProcedure. The procedure then gets the level, this
		// entity's three coordinates, this entity and the player.
		super.m_6123_(sourceentity);
		GotYouProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<DoormanEntity> event) {
		if (animationprocedure.equals("empty"))
			return PlayState.STOP;
		// GeckoLib's thenPlay queues the named animation to run once rather than loop. The
		// controller registered below calls this predicate and uses a 4-tick transition.
		event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
