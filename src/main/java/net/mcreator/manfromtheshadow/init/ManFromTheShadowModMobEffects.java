/*
 * Declares the mod's status effects as named entries in a single DeferredRegister. Initializing
 * the class runs every register call in field order, and each call stores a supplier and returns a
 * RegistryObject that is still empty. When Forge builds the effect registry, it invokes each
 * supplier once, registers the new effect under its name and binds it to the matching field. Other
 * code then reaches the effects through get() on these fields, which returns that same registered
 * instance every time.
 */
package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.potion.BleedingMobEffect;
import net.mcreator.manfromtheshadow.potion.ClumsinessMobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare1MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare2MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare3MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare4MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare5MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare6MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare7MobEffect;
import net.mcreator.manfromtheshadow.potion.DeathJumpscare8MobEffect;
import net.mcreator.manfromtheshadow.potion.DownedeffectMobEffect;
import net.mcreator.manfromtheshadow.potion.DrowsinessMobEffect;
import net.mcreator.manfromtheshadow.potion.EventCDMobEffect;
import net.mcreator.manfromtheshadow.potion.InsanityMobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare12MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare13MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare14MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare15MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare1MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare21MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare22MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare23MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare24MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare25MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare26MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare27MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare28MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare29MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare30MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare31MobEffect;
import net.mcreator.manfromtheshadow.potion.Jumpscare32MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness1ActivateMobEffect;
import net.mcreator.manfromtheshadow.potion.Madness1MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness21MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness22MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness23MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness24MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness25MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness26MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness2ActivateMobEffect;
import net.mcreator.manfromtheshadow.potion.Madness2MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness31MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness32MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness33MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness34MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness35MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness3ActivateMobEffect;
import net.mcreator.manfromtheshadow.potion.Madness3MobEffect;
import net.mcreator.manfromtheshadow.potion.Madness4MobEffect;
import net.mcreator.manfromtheshadow.potion.MadnessMobEffect;
import net.mcreator.manfromtheshadow.potion.NP1MobEffect;
import net.mcreator.manfromtheshadow.potion.NP2MobEffect;
import net.mcreator.manfromtheshadow.potion.NP3MobEffect;
import net.mcreator.manfromtheshadow.potion.NP4MobEffect;
import net.mcreator.manfromtheshadow.potion.NP5MobEffect;
import net.mcreator.manfromtheshadow.potion.NeckBreakActivateMobEffect;
import net.mcreator.manfromtheshadow.potion.OverdoseMobEffect;
import net.mcreator.manfromtheshadow.potion.PsychosispotioneffectMobEffect;
import net.mcreator.manfromtheshadow.potion.RandomasspotioneffectMobEffect;
import net.mcreator.manfromtheshadow.potion.ReloadKnockingMobEffect;
import net.mcreator.manfromtheshadow.potion.ScreenshakeMobEffect;
import net.mcreator.manfromtheshadow.potion.SwimswimswimMobEffect;
import net.mcreator.manfromtheshadow.potion.TAKEDOOOWNcooldownMobEffect;
import net.mcreator.manfromtheshadow.potion.WoundedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every status effect of the mod as a lazily created registry entry. A field can be read at
 * any time, but get() on it works only after Forge has run the effect registration for this
 * register.
 */
public class ManFromTheShadowModMobEffects {
	/**
	 * The namespace must equal the mod id, since it prefixes every name below. For example,
	 * "jumpscare_12" becomes the id man_from_the_shadow:jumpscare_12. Nothing here is created
	 * until this register is attached to the mod event bus. If it is never attached, every entry
	 * stays empty and get() throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"man_from_the_shadow");
	/**
	 * Each name is the saved and synced id of the effect, and the default language key derives
	 * from it, e.g. effect.man_from_the_shadow.jumpscare_12. Renaming one drops that effect from
	 * existing saves and leaves its translation and icon unmatched. Names must be lowercase
	 * letters, digits and "_", "-", ".", "/". A name used twice in this register throws when the
	 * class is loaded.
	 */
	public static final RegistryObject<MobEffect> JUMPSCARE_12 = REGISTRY.register("jumpscare_12", () -> new Jumpscare12MobEffect());
	/**
	 * Declaration order, not the number in the name, sets the order in which entries are queued,
	 * so "jumpscare_12" goes in before "jumpscare_1". DeferredRegister hands them to the registry
	 * in that same order.
	 */
	public static final RegistryObject<MobEffect> JUMPSCARE_1 = REGISTRY.register("jumpscare_1", () -> new Jumpscare1MobEffect());
	/**
	 * The lambda defers construction: new Jumpscare13MobEffect() runs only when the registry calls
	 * the supplier, so an exception in an effect's constructor surfaces during registration rather
	 * than when this class loads.
	 */
	public static final RegistryObject<MobEffect> JUMPSCARE_13 = REGISTRY.register("jumpscare_13", () -> new Jumpscare13MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_14 = REGISTRY.register("jumpscare_14", () -> new Jumpscare14MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_15 = REGISTRY.register("jumpscare_15", () -> new Jumpscare15MobEffect());
	/**
	 * Once registered, get() yields the one object built by this supplier, so code elsewhere can
	 * test for the effect by identity, for example with == or as a map key, instead of comparing
	 * names.
	 */
	public static final RegistryObject<MobEffect> JUMPSCARE_21 = REGISTRY.register("jumpscare_21", () -> new Jumpscare21MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_22 = REGISTRY.register("jumpscare_22", () -> new Jumpscare22MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_23 = REGISTRY.register("jumpscare_23", () -> new Jumpscare23MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_24 = REGISTRY.register("jumpscare_24", () -> new Jumpscare24MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_25 = REGISTRY.register("jumpscare_25", () -> new Jumpscare25MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_26 = REGISTRY.register("jumpscare_26", () -> new Jumpscare26MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_27 = REGISTRY.register("jumpscare_27", () -> new Jumpscare27MobEffect());
	/**
	 * The fields are public static final, so the RegistryObject itself never changes; only the
	 * object behind get() appears later, once registration has run.
	 */
	public static final RegistryObject<MobEffect> MADNESS_1 = REGISTRY.register("madness_1", () -> new Madness1MobEffect());
	/**
	 * "madness" has no number, and "madness_1" is a separate id, so the two are distinct effects.
	 */
	public static final RegistryObject<MobEffect> MADNESS = REGISTRY.register("madness", () -> new MadnessMobEffect());
	/**
	 * Ids are whole strings, so "madness_2" shares nothing with "madness_21" or "madness_22"
	 * further down. Those are unrelated effects whose ids merely start with the same characters.
	 */
	public static final RegistryObject<MobEffect> MADNESS_2 = REGISTRY.register("madness_2", () -> new Madness2MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_3 = REGISTRY.register("madness_3", () -> new Madness3MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_4 = REGISTRY.register("madness_4", () -> new Madness4MobEffect());
	/**
	 * Each supplier must build a fresh object. If two names returned the same MobEffect instance,
	 * the Forge registry would reject the second registration with an IllegalArgumentException.
	 */
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_1 = REGISTRY.register("death_jumpscare_1", () -> new DeathJumpscare1MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_2 = REGISTRY.register("death_jumpscare_2", () -> new DeathJumpscare2MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_3 = REGISTRY.register("death_jumpscare_3", () -> new DeathJumpscare3MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_4 = REGISTRY.register("death_jumpscare_4", () -> new DeathJumpscare4MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_5 = REGISTRY.register("death_jumpscare_5", () -> new DeathJumpscare5MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_6 = REGISTRY.register("death_jumpscare_6", () -> new DeathJumpscare6MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_7 = REGISTRY.register("death_jumpscare_7", () -> new DeathJumpscare7MobEffect());
	public static final RegistryObject<MobEffect> DEATH_JUMPSCARE_8 = REGISTRY.register("death_jumpscare_8", () -> new DeathJumpscare8MobEffect());
	/**
	 * The field is typed as plain MobEffect, so get() hides the ReloadKnockingMobEffect class, and
	 * reaching members declared only there requires a cast.
	 */
	public static final RegistryObject<MobEffect> RELOAD_KNOCKING = REGISTRY.register("reload_knocking", () -> new ReloadKnockingMobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_28 = REGISTRY.register("jumpscare_28", () -> new Jumpscare28MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_29 = REGISTRY.register("jumpscare_29", () -> new Jumpscare29MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_30 = REGISTRY.register("jumpscare_30", () -> new Jumpscare30MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_31 = REGISTRY.register("jumpscare_31", () -> new Jumpscare31MobEffect());
	public static final RegistryObject<MobEffect> JUMPSCARE_32 = REGISTRY.register("jumpscare_32", () -> new Jumpscare32MobEffect());
	/**
	 * The "_activate" entries are ordinary effects with their own ids. They are listed after the
	 * effects with matching names purely by position, and that position has no meaning to the
	 * registry.
	 */
	public static final RegistryObject<MobEffect> MADNESS_1_ACTIVATE = REGISTRY.register("madness_1_activate", () -> new Madness1ActivateMobEffect());
	/**
	 * From here, madness_21 to madness_26 and madness_31 to madness_35 follow, eleven ids, each
	 * with its own class. The digits carry no meaning for the registry, which stores the strings
	 * as they are.
	 */
	public static final RegistryObject<MobEffect> MADNESS_21 = REGISTRY.register("madness_21", () -> new Madness21MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_22 = REGISTRY.register("madness_22", () -> new Madness22MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_23 = REGISTRY.register("madness_23", () -> new Madness23MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_24 = REGISTRY.register("madness_24", () -> new Madness24MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_25 = REGISTRY.register("madness_25", () -> new Madness25MobEffect());
	/**
	 * madness_31 is queued between madness_25 and madness_26 only because of where the field sits.
	 * The id string, not its position, is what commands use to name the effect.
	 */
	public static final RegistryObject<MobEffect> MADNESS_31 = REGISTRY.register("madness_31", () -> new Madness31MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_26 = REGISTRY.register("madness_26", () -> new Madness26MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_32 = REGISTRY.register("madness_32", () -> new Madness32MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_33 = REGISTRY.register("madness_33", () -> new Madness33MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_34 = REGISTRY.register("madness_34", () -> new Madness34MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_35 = REGISTRY.register("madness_35", () -> new Madness35MobEffect());
	public static final RegistryObject<MobEffect> MADNESS_2_ACTIVATE = REGISTRY.register("madness_2_activate", () -> new Madness2ActivateMobEffect());
	public static final RegistryObject<MobEffect> MADNESS_3_ACTIVATE = REGISTRY.register("madness_3_activate", () -> new Madness3ActivateMobEffect());
	/**
	 * The field name NP_1, the id "np_1" and the class NP1MobEffect spell the same token three
	 * ways, and only the string passed to register becomes the registry id.
	 */
	public static final RegistryObject<MobEffect> NP_1 = REGISTRY.register("np_1", () -> new NP1MobEffect());
	public static final RegistryObject<MobEffect> NP_2 = REGISTRY.register("np_2", () -> new NP2MobEffect());
	public static final RegistryObject<MobEffect> NP_3 = REGISTRY.register("np_3", () -> new NP3MobEffect());
	public static final RegistryObject<MobEffect> NP_4 = REGISTRY.register("np_4", () -> new NP4MobEffect());
	/**
	 * Each of np_1 to np_5 is its own effect, so applying one to an entity leaves the others
	 * untouched; they do not combine into levels of one effect.
	 */
	public static final RegistryObject<MobEffect> NP_5 = REGISTRY.register("np_5", () -> new NP5MobEffect());
	/**
	 * New effects are added as further fields here. The class must be loaded before registration
	 * happens, which referencing REGISTRY guarantees.
	 */
	public static final RegistryObject<MobEffect> NECK_BREAK_ACTIVATE = REGISTRY.register("neck_break_activate", () -> new NeckBreakActivateMobEffect());
	/**
	 * Registry names are persisted ids in saved effect instances and commands. Keep them as they
	 * are, even where the field name splits them differently.
	 */
	public static final RegistryObject<MobEffect> RANDOMASSPOTIONEFFECT = REGISTRY.register("randomasspotioneffect", () -> new RandomasspotioneffectMobEffect());
	/**
	 * Code that may run before registration can check INSANITY.isPresent() first, because get() on
	 * an unbound entry throws instead of returning null.
	 */
	public static final RegistryObject<MobEffect> INSANITY = REGISTRY.register("insanity", () -> new InsanityMobEffect());
	public static final RegistryObject<MobEffect> SWIMSWIMSWIM = REGISTRY.register("swimswimswim", () -> new SwimswimswimMobEffect());
	/**
	 * The field name and the registry name are both referenced elsewhere by these exact spellings,
	 * so they must change together or not at all.
	 */
	public static final RegistryObject<MobEffect> TAKEDOOOW_NCOOLDOWN = REGISTRY.register("takedooow_ncooldown", () -> new TAKEDOOOWNcooldownMobEffect());
	/**
	 * Registration runs during mod loading, before any world or player exists, so the effect
	 * constructors called by these suppliers cannot rely on either.
	 */
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	/**
	 * A RegistryObject held in a static field stays valid across worlds, because the effect it
	 * points to is built once at registration, not per world or per player.
	 */
	public static final RegistryObject<MobEffect> WOUNDED = REGISTRY.register("wounded", () -> new WoundedMobEffect());
	/**
	 * The id is "downedeffect" written as one word, and commands must use that exact string, with
	 * no underscore.
	 */
	public static final RegistryObject<MobEffect> DOWNEDEFFECT = REGISTRY.register("downedeffect", () -> new DownedeffectMobEffect());
	public static final RegistryObject<MobEffect> CLUMSINESS = REGISTRY.register("clumsiness", () -> new ClumsinessMobEffect());
	/**
	 * Ids must be lowercase, which is why "event_cd" cannot simply copy the class name
	 * EventCDMobEffect. An uppercase letter in the string makes the ResourceLocation for it throw.
	 */
	public static final RegistryObject<MobEffect> EVENT_CD = REGISTRY.register("event_cd", () -> new EventCDMobEffect());
	public static final RegistryObject<MobEffect> SCREENSHAKE = REGISTRY.register("screenshake", () -> new ScreenshakeMobEffect());
	/**
	 * Because the registry holds one instance per id, an entity has at most one active overdose
	 * effect at a time, and reapplying it updates that entry rather than adding a second.
	 */
	public static final RegistryObject<MobEffect> OVERDOSE = REGISTRY.register("overdose", () -> new OverdoseMobEffect());
	/**
	 * Effects and entity types sit in separate registries, so an effect id here could equal an
	 * entity id such as "psychosis" without clashing; this one is "psychosispotioneffect".
	 */
	public static final RegistryObject<MobEffect> PSYCHOSISPOTIONEFFECT = REGISTRY.register("psychosispotioneffect", () -> new PsychosispotioneffectMobEffect());
	/**
	 * DeferredRegister throws if register is called after the registration event has fired, so
	 * every effect must be declared as a static field like these, all of which run as soon as the
	 * class is initialized.
	 */
	public static final RegistryObject<MobEffect> DROWSINESS = REGISTRY.register("drowsiness", () -> new DrowsinessMobEffect());
}
