package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.entity.BolvanEntity;
import net.mcreator.manfromtheshadow.entity.DoormanEntity;
import net.mcreator.manfromtheshadow.entity.KniferEntity;
import net.mcreator.manfromtheshadow.entity.KnockingEntity;
import net.mcreator.manfromtheshadow.entity.ManItselfEntity;
import net.mcreator.manfromtheshadow.entity.ParalysismanEntity;
import net.mcreator.manfromtheshadow.entity.ShadowarmEntity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman1Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman2Entity;
import net.mcreator.manfromtheshadow.entity.Shadowhenchman3Entity;
import net.mcreator.manfromtheshadow.entity.SpottedEntity;
import net.mcreator.manfromtheshadow.entity.StalkerEntity;
import net.mcreator.manfromtheshadow.entity.VisionEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Guards against a null event or entity before any type check.
        if (event != null && event.getEntity() != null) {
            // Shared by all blocks. Each block assigns it before reading it.
            String animation;
            // These are separate ifs rather than else-ifs. An instance of more than one listed
            // class would run every matching block.
            if (event.getEntity() instanceof StalkerEntity) {
                StalkerEntity entity = (StalkerEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                // "undefined" means no request is pending. getSyncedAnimation must not return
                // null, because equals is called on it. Resetting the synced value before storing
                // the name makes each request act once. For example, synced "attack" becomes
                // animationprocedure "attack", the synced value goes back to "undefined", and the
                // next tick skips.
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof SpottedEntity) {
                SpottedEntity entity = (SpottedEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof ManItselfEntity) {
                ManItselfEntity entity = (ManItselfEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof KnockingEntity) {
                KnockingEntity entity = (KnockingEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof DoormanEntity) {
                DoormanEntity entity = (DoormanEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof ParalysismanEntity) {
                ParalysismanEntity entity = (ParalysismanEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof Shadowhenchman1Entity) {
                Shadowhenchman1Entity entity = (Shadowhenchman1Entity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof Shadowhenchman2Entity) {
                Shadowhenchman2Entity entity = (Shadowhenchman2Entity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof Shadowhenchman3Entity) {
                Shadowhenchman3Entity entity = (Shadowhenchman3Entity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof ShadowarmEntity) {
                ShadowarmEntity entity = (ShadowarmEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof VisionEntity) {
                VisionEntity entity = (VisionEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            if (event.getEntity() instanceof BolvanEntity) {
                BolvanEntity entity = (BolvanEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }

            // Every block repeats the same steps. A class missing from this chain, such as
            // PsychosisEntity, never has its synced animation moved over here.
            if (event.getEntity() instanceof KniferEntity) {
                KniferEntity entity = (KniferEntity)event.getEntity();
                animation = entity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    entity.setAnimation("undefined");
                    entity.animationprocedure = animation;
                }
            }
        }

    }
}
