/*
 * Hostile GeckoLib mob whose animation is picked by name. setAnimation stores a name in the synced
 * ANIMATION entry, while the "procedure" controller plays from the plain animationprocedure field
 * and stops when it reads "empty". createAttributes gives this mob larger second and fifth
 * attribute values than the henchman entities.
 */
package net.mcreator.manfromtheshadow.entity;

import net.mcreator.manfromtheshadow.init.ManFromTheShadowModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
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

public class SpottedEntity extends Monster implements GeoEntity {
	/**
	 * This instance's GeckoLib animation state, created once and returned by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// The animation a procedure asked for; EntityAnimationFactory moves it into animationprocedure.
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SpottedEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Controller input. "empty" means stop, and any other string, "undefined" included, is played
	 * as an animation name.
	 */
	public String animationprocedure = "empty";

	/**
	 * Looks up the SPOTTED type and delegates to the type constructor; the packet is unused.
	 */
	public SpottedEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ManFromTheShadowModEntities.SPOTTED.get(), world);
	}

	public SpottedEntity(EntityType<SpottedEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers ANIMATION with "undefined" after the inherited entries.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced entry only, so animationprocedure must change too before the controller
	 * plays something new.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public static void init() {
	}

	/**
	 * Five values on Mob's base builder, in order 0.3, 100, 0, 3 and 64. Against the henchmen's 20
	 * and 32, the second and last differ.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	/**
	 * STOP for "empty". Otherwise the name is queued with thenPlay, which runs it once, and the
	 * controller continues.
	 */
	private PlayState procedurePredicate(AnimationState<SpottedEntity> event) {
		if (animationprocedure.equals("empty"))
			return PlayState.STOP;
		event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Adds the one "procedure" controller, with a 4-tick transition, handled by
		// procedurePredicate.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
