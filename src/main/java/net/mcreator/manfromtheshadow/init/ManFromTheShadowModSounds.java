/*
 * Declares every sound event of the man_from_the_shadow namespace in one static holder, using a
 * Forge DeferredRegister, so that other code can play the sounds through the static RegistryObject
 * handles. Each field hands REGISTRY a name and a supplier. The supplier runs only when Forge
 * fires its sound registration, and that needs REGISTRY to have been attached to the mod event bus
 * through its register method. Until then the handles exist but hold no SoundEvent, so the class
 * can load early while any get must wait. Every entry follows one pattern: the registered name and
 * the ResourceLocation path are the same string under the same namespace.
 */
package net.mcreator.manfromtheshadow.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and has no methods, so an instance would carry nothing and all access
 * goes through the static fields.
 */
public class ManFromTheShadowModSounds {
	/**
	 * Comes first because Java runs static initializers in textual order. Every field below calls
	 * REGISTRY.register during class initialization; if this line moved under them, that call
	 * would hit a null REGISTRY and class loading would fail. The namespace string here must equal
	 * the one inside each ResourceLocation below, or an entry's registry name and the event's own
	 * id would diverge.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "man_from_the_shadow");
	/**
	 * Tracing this entry: register records the name knock, so the RegistryObject's id becomes
	 * man_from_the_shadow:knock. When the registration event fires, Forge calls the lambda, which
	 * builds a ResourceLocation from the same two strings and passes it to the SoundEvent factory.
	 * The resulting event is stored under that id and returned by KNOCK.get(). Calling get before
	 * that point fails rather than returning null.
	 */
	public static final RegistryObject<SoundEvent> KNOCK = REGISTRY.register("knock", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock")));
	/**
	 * Numeric suffixes don't follow declaration order: 04 to 06 appear here, while 01 and 02 come
	 * further down. Declaration order only sets the order in which register is called, and nothing
	 * in this class reads the numbers.
	 */
	public static final RegistryObject<SoundEvent> KNOCK04 = REGISTRY.register("knock04", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock04")));
	public static final RegistryObject<SoundEvent> KNOCK05 = REGISTRY.register("knock05", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock05")));
	public static final RegistryObject<SoundEvent> KNOCK06 = REGISTRY.register("knock06", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock06")));
	/**
	 * Names must be unique within REGISTRY. Registering a second entry under a name already used,
	 * for example another knock_voice01, makes DeferredRegister throw during class initialization,
	 * and that failure stops every field in the class from loading.
	 */
	public static final RegistryObject<SoundEvent> KNOCK_VOICE01 = REGISTRY.register("knock_voice01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock_voice01")));
	public static final RegistryObject<SoundEvent> KNOCK_VOICELINE02 = REGISTRY.register("knock_voiceline02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock_voiceline02")));
	public static final RegistryObject<SoundEvent> KNOCK_VOICE03 = REGISTRY.register("knock_voice03", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock_voice03")));
	/**
	 * Names and paths must stay within the characters a ResourceLocation accepts: lowercase
	 * letters, digits, underscore, dash, dot and slash. An uppercase letter or a space in the name
	 * makes register throw at class load. The same mistake in the path throws inside the supplier
	 * at registration time.
	 */
	public static final RegistryObject<SoundEvent> JUMPSCARE_WATCHING = REGISTRY.register("jumpscare_watching", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "jumpscare_watching")));
	public static final RegistryObject<SoundEvent> MAN_AMBIENCE = REGISTRY.register("man_ambience", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "man_ambience")));
	/**
	 * Changing either string here changes the id the event is stored and played under, while Java
	 * callers that use the field keep compiling. Anything that names the sound by its text id,
	 * such as a playsound command or a sound definition entry, would then stop matching.
	 */
	public static final RegistryObject<SoundEvent> JS01 = REGISTRY.register("js01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "js01")));
	public static final RegistryObject<SoundEvent> JS2 = REGISTRY.register("js2", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "js2")));
	public static final RegistryObject<SoundEvent> JS3 = REGISTRY.register("js3", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "js3")));
	public static final RegistryObject<SoundEvent> JS4 = REGISTRY.register("js4", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "js4")));
	public static final RegistryObject<SoundEvent> SPAWN02 = REGISTRY.register("spawn02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "spawn02")));
	public static final RegistryObject<SoundEvent> KNOCKJUMPSCARE = REGISTRY.register("knockjumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knockjumpscare")));
	public static final RegistryObject<SoundEvent> DEATH = REGISTRY.register("death", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "death")));
	public static final RegistryObject<SoundEvent> JS5 = REGISTRY.register("js5", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "js5")));
	public static final RegistryObject<SoundEvent> BREATH = REGISTRY.register("breath", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breath")));
	/**
	 * The lambda builds a fresh ResourceLocation and SoundEvent each time it runs. The value Forge
	 * stores at registration is the one every later get returns, so callers share a single
	 * instance per field.
	 */
	public static final RegistryObject<SoundEvent> CURSED_C418 = REGISTRY.register("cursed_c418", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "cursed_c418")));
	public static final RegistryObject<SoundEvent> KNOCKING_JUMPSCARE = REGISTRY.register("knocking_jumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knocking_jumpscare")));
	public static final RegistryObject<SoundEvent> KNOCK01 = REGISTRY.register("knock01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock01")));
	public static final RegistryObject<SoundEvent> KNOCK02 = REGISTRY.register("knock02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "knock02")));
	public static final RegistryObject<SoundEvent> SLEEP = REGISTRY.register("sleep", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "sleep")));
	public static final RegistryObject<SoundEvent> BLOW2 = REGISTRY.register("blow2", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "blow2")));
	/**
	 * At play time the client looks the id up in the namespace's sound definitions. An id with no
	 * definition still registers, but plays nothing and logs a missing-sound warning, so each name
	 * in this list needs a matching definition key.
	 */
	public static final RegistryObject<SoundEvent> NB = REGISTRY.register("nb", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "nb")));
	public static final RegistryObject<SoundEvent> MAN_CHASE = REGISTRY.register("man_chase", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "man_chase")));
	public static final RegistryObject<SoundEvent> COUGH = REGISTRY.register("cough", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "cough")));
	public static final RegistryObject<SoundEvent> SLEEP1 = REGISTRY.register("sleep1", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "sleep1")));
	public static final RegistryObject<SoundEvent> SLEEP2 = REGISTRY.register("sleep2", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "sleep2")));
	public static final RegistryObject<SoundEvent> SLEEP3 = REGISTRY.register("sleep3", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "sleep3")));
	public static final RegistryObject<SoundEvent> BREATH_01 = REGISTRY.register("breath_01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breath_01")));
	public static final RegistryObject<SoundEvent> BREATH_02 = REGISTRY.register("breath_02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breath_02")));
	public static final RegistryObject<SoundEvent> BREATH_03 = REGISTRY.register("breath_03", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breath_03")));
	public static final RegistryObject<SoundEvent> BREATH_04 = REGISTRY.register("breath_04", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breath_04")));
	public static final RegistryObject<SoundEvent> BREATH_05 = REGISTRY.register("breath_05", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breath_05")));
	/**
	 * Registration order follows the field order here, not any grouping by name. A new entry can
	 * go anywhere below REGISTRY without affecting the ids of the others, since each id comes only
	 * from its own strings.
	 */
	public static final RegistryObject<SoundEvent> SPOT = REGISTRY.register("spot", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "spot")));
	public static final RegistryObject<SoundEvent> PILLSTAKEN = REGISTRY.register("pillstaken", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "pillstaken")));
	public static final RegistryObject<SoundEvent> DISORDER = REGISTRY.register("disorder", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "disorder")));
	public static final RegistryObject<SoundEvent> DISORDER2 = REGISTRY.register("disorder2", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "disorder2")));
	public static final RegistryObject<SoundEvent> DISORDER3 = REGISTRY.register("disorder3", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "disorder3")));
	public static final RegistryObject<SoundEvent> STEP = REGISTRY.register("step", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "step")));
	public static final RegistryObject<SoundEvent> STEP2 = REGISTRY.register("step2", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "step2")));
	public static final RegistryObject<SoundEvent> STEP3 = REGISTRY.register("step3", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "step3")));
	public static final RegistryObject<SoundEvent> STEP4 = REGISTRY.register("step4", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "step4")));
	public static final RegistryObject<SoundEvent> SNEAK = REGISTRY.register("sneak", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "sneak")));
	/**
	 * Several entries share a stem with a numbered suffix: breath_01 to breath_05, step to step4,
	 * ambient_ost01 and ambient_ost02, and vision_01 to vision_03. Each is a separate event with
	 * its own id, and nothing in this class groups them or chooses among them.
	 */
	public static final RegistryObject<SoundEvent> AMBIENT_OST01 = REGISTRY.register("ambient_ost01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "ambient_ost01")));
	public static final RegistryObject<SoundEvent> AMBIENT_OST02 = REGISTRY.register("ambient_ost02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "ambient_ost02")));
	public static final RegistryObject<SoundEvent> STEPS = REGISTRY.register("steps", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "steps")));
	public static final RegistryObject<SoundEvent> JUMPSCARE_01 = REGISTRY.register("jumpscare_01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "jumpscare_01")));
	public static final RegistryObject<SoundEvent> BAD_DREAM = REGISTRY.register("bad_dream", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "bad_dream")));
	public static final RegistryObject<SoundEvent> VISION_01 = REGISTRY.register("vision_01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "vision_01")));
	public static final RegistryObject<SoundEvent> VISION_02 = REGISTRY.register("vision_02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "vision_02")));
	public static final RegistryObject<SoundEvent> VISION_03 = REGISTRY.register("vision_03", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "vision_03")));
	public static final RegistryObject<SoundEvent> HEISNEAR = REGISTRY.register("heisnear", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "heisnear")));
	public static final RegistryObject<SoundEvent> ATTACK = REGISTRY.register("attack", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "attack")));
	public static final RegistryObject<SoundEvent> ESCAPED = REGISTRY.register("escaped", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "escaped")));
	public static final RegistryObject<SoundEvent> LETMEIN = REGISTRY.register("letmein", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "letmein")));
	public static final RegistryObject<SoundEvent> IMLOST = REGISTRY.register("imlost", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "imlost")));
	public static final RegistryObject<SoundEvent> OPENTHEDOOR = REGISTRY.register("openthedoor", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "openthedoor")));
	public static final RegistryObject<SoundEvent> INTRUDE_ATTEMPT01 = REGISTRY.register("intrude_attempt01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "intrude_attempt01")));
	/**
	 * The handles are static and final, so they can be referenced from anywhere at any time. Only
	 * unwrapping them with get must wait for registration. A get inside another class's static
	 * initializer that runs during mod construction would fail.
	 */
	public static final RegistryObject<SoundEvent> SATD_OST = REGISTRY.register("satd_ost", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "satd_ost")));
	public static final RegistryObject<SoundEvent> BAD_INTENSIONS = REGISTRY.register("bad_intensions", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "bad_intensions")));
	public static final RegistryObject<SoundEvent> CHASE = REGISTRY.register("chase", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "chase")));
	public static final RegistryObject<SoundEvent> PAIN01 = REGISTRY.register("pain01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "pain01")));
	public static final RegistryObject<SoundEvent> PAIN02 = REGISTRY.register("pain02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "pain02")));
	public static final RegistryObject<SoundEvent> PAIN03 = REGISTRY.register("pain03", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "pain03")));
	public static final RegistryObject<SoundEvent> QTE = REGISTRY.register("qte", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "qte")));
	public static final RegistryObject<SoundEvent> GOTYOU = REGISTRY.register("gotyou", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "gotyou")));
	/**
	 * Each RegistryObject keeps its id even before the event exists, so code needing only the name
	 * can read it from the handle without calling get. Code that needs the SoundEvent itself must
	 * call get after registration.
	 */
	public static final RegistryObject<SoundEvent> BEDBANG = REGISTRY.register("bedbang", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "bedbang")));
	public static final RegistryObject<SoundEvent> ALMOST_INSANE = REGISTRY.register("almost_insane", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "almost_insane")));
	public static final RegistryObject<SoundEvent> FULLINSANE = REGISTRY.register("fullinsane", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "fullinsane")));
	public static final RegistryObject<SoundEvent> DOORMAN = REGISTRY.register("doorman", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "doorman")));
	public static final RegistryObject<SoundEvent> HIT_HENCHMAN01 = REGISTRY.register("hit_henchman01", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "hit_henchman01")));
	public static final RegistryObject<SoundEvent> HIT_HENCHMAN02 = REGISTRY.register("hit_henchman02", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "hit_henchman02")));
	public static final RegistryObject<SoundEvent> WHISTLE = REGISTRY.register("whistle", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "whistle")));
	/**
	 * breathe_1 to breathe_4 and breath_01 to breath_05 are distinct names, so both sets coexist
	 * as separate events. Merging them would mean switching every caller to the remaining fields
	 * and dropping the unused ids.
	 */
	public static final RegistryObject<SoundEvent> BREATHE_1 = REGISTRY.register("breathe_1", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breathe_1")));
	public static final RegistryObject<SoundEvent> BREATHE_2 = REGISTRY.register("breathe_2", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breathe_2")));
	public static final RegistryObject<SoundEvent> BREATHE_3 = REGISTRY.register("breathe_3", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breathe_3")));
	public static final RegistryObject<SoundEvent> BREATHE_4 = REGISTRY.register("breathe_4", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "breathe_4")));
	public static final RegistryObject<SoundEvent> HEAVYSTEP = REGISTRY.register("heavystep", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "heavystep")));
	public static final RegistryObject<SoundEvent> PILLSJUMPSCARE = REGISTRY.register("pillsjumpscare", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "pillsjumpscare")));
	public static final RegistryObject<SoundEvent> LOOKATME = REGISTRY.register("lookatme", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "lookatme")));
	public static final RegistryObject<SoundEvent> FALL = REGISTRY.register("fall", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "fall")));
	public static final RegistryObject<SoundEvent> FAULT = REGISTRY.register("fault", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "fault")));
	public static final RegistryObject<SoundEvent> ONTHEEDGE = REGISTRY.register("ontheedge", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "ontheedge")));
	public static final RegistryObject<SoundEvent> LIKE = REGISTRY.register("like", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "like")));
	/**
	 * The final entry closes the list. Adding another means one more field in this same form, with
	 * a name unused above and an identical path, declared after REGISTRY so it is initialized in
	 * order.
	 */
	public static final RegistryObject<SoundEvent> UNFORTUNE = REGISTRY.register("unfortune", () -> SoundEvent.m_262824_(new ResourceLocation("man_from_the_shadow", "unfortune")));
}
