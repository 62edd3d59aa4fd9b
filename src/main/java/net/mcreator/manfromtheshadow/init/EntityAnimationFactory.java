/*
 * Moves animation requests into a local field on every living-entity tick for fourteen of the
 * mod's entity types. For each matching type, the handler reads getSyncedAnimation. When that
 * value is anything other than "undefined", it resets the request with setAnimation("undefined")
 * and copies the name it read into animationprocedure. The handler sets animationprocedure only
 * when a request is present, so the field keeps the last requested name between requests.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.RainmanEntity;
import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Registered as a static listener through the class annotation, so it runs for every
	 * LivingTickEvent, not only for this mod's entities. The type checks below filter out all
	 * other entities.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// A null event or entity skips all work, so the casts below only run on a real entity.
		if (event != null && event.getEntity() != null) {
			LivingEntity entity = event.getEntity();
			// Each type is tested in its own if, not else-if, so an entity passes through every
			// block whose instanceof check it matches. Every block repeats the same read, compare,
			// reset and copy steps.
			if (entity instanceof StalkerEntity) {
				StalkerEntity animatable = (StalkerEntity)entity;
				String type = animatable.getSyncedAnimation();
				// "undefined" acts as the empty request. For example, if a name such as "walk" is
				// read, the steps below run once: animationprocedure becomes "walk", and later
				// ticks that read "undefined" leave it as "walk".
				if (!type.equals("undefined")) {
					// The name was already saved in type before this reset, so clearing the
					// request does not lose it. Resetting before the copy is harmless for the same
					// reason.
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			// Same hand-off as the StalkerEntity block, applied to SpottedEntity.
			if (entity instanceof SpottedEntity) {
				SpottedEntity animatable = (SpottedEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof ManItselfEntity) {
				ManItselfEntity animatable = (ManItselfEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof KnockingEntity) {
				KnockingEntity animatable = (KnockingEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof DoormanEntity) {
				DoormanEntity animatable = (DoormanEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof ParalysismanEntity) {
				ParalysismanEntity animatable = (ParalysismanEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof Shadowhenchman1Entity) {
				Shadowhenchman1Entity animatable = (Shadowhenchman1Entity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof Shadowhenchman2Entity) {
				Shadowhenchman2Entity animatable = (Shadowhenchman2Entity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof Shadowhenchman3Entity) {
				Shadowhenchman3Entity animatable = (Shadowhenchman3Entity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof ShadowarmEntity) {
				ShadowarmEntity animatable = (ShadowarmEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof RainmanEntity) {
				RainmanEntity animatable = (RainmanEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof VisionEntity) {
				VisionEntity animatable = (VisionEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			if (entity instanceof BolvanEntity) {
				BolvanEntity animatable = (BolvanEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
			// This is the last of the fourteen types; entities matching none of the checks pass
			// through the handler unchanged.
			if (entity instanceof KniferEntity) {
				KniferEntity animatable = (KniferEntity)entity;
				String type = animatable.getSyncedAnimation();
				if (!type.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = type;
				}
			}
		}
	}
}
