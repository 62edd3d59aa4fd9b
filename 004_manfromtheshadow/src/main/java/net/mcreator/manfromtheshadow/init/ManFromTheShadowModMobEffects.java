package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.potion.BleedingMobEffect;
import net.mcreator.manfromtheshadow.potion.ClumsinessMobEffect;
import net.mcreator.manfromtheshadow.potion.DownedeffectMobEffect;
import net.mcreator.manfromtheshadow.potion.DrowsinessMobEffect;
import net.mcreator.manfromtheshadow.potion.EventCDMobEffect;
import net.mcreator.manfromtheshadow.potion.InsanityMobEffect;
import net.mcreator.manfromtheshadow.potion.OverdoseMobEffect;
import net.mcreator.manfromtheshadow.potion.PsychosispotioneffectMobEffect;
import net.mcreator.manfromtheshadow.potion.RandomasspotioneffectMobEffect;
import net.mcreator.manfromtheshadow.potion.ScreenshakeMobEffect;
import net.mcreator.manfromtheshadow.potion.SwimswimswimMobEffect;
import net.mcreator.manfromtheshadow.potion.TAKEDOOOWNcooldownMobEffect;
import net.mcreator.manfromtheshadow.potion.WoundedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ManFromTheShadowModMobEffects {
	/**
	 * This uses the same namespace as the item register. Each supplier runs once, when the effect
	 * registry fires, not when the class loads.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "man_from_the_shadow");
	/**
	 * Registry names are persisted ids in saved effect instances and commands. Keep them as they
	 * are, even where the field name splits them differently.
	 */
	public static final RegistryObject<MobEffect> RANDOMASSPOTIONEFFECT = REGISTRY.register("randomasspotioneffect", () -> new RandomasspotioneffectMobEffect());
	public static final RegistryObject<MobEffect> INSANITY = REGISTRY.register("insanity", () -> new InsanityMobEffect());
	public static final RegistryObject<MobEffect> SWIMSWIMSWIM = REGISTRY.register("swimswimswim", () -> new SwimswimswimMobEffect());
	/**
	 * The field name and the registry name are both referenced elsewhere by these exact spellings,
	 * so they must change together or not at all.
	 */
	public static final RegistryObject<MobEffect> TAKEDOOOW_NCOOLDOWN = REGISTRY.register("takedooow_ncooldown", () -> new TAKEDOOOWNcooldownMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final RegistryObject<MobEffect> WOUNDED = REGISTRY.register("wounded", () -> new WoundedMobEffect());
	public static final RegistryObject<MobEffect> DOWNEDEFFECT = REGISTRY.register("downedeffect", () -> new DownedeffectMobEffect());
	public static final RegistryObject<MobEffect> CLUMSINESS = REGISTRY.register("clumsiness", () -> new ClumsinessMobEffect());
	public static final RegistryObject<MobEffect> EVENT_CD = REGISTRY.register("event_cd", () -> new EventCDMobEffect());
	public static final RegistryObject<MobEffect> SCREENSHAKE = REGISTRY.register("screenshake", () -> new ScreenshakeMobEffect());
	public static final RegistryObject<MobEffect> OVERDOSE = REGISTRY.register("overdose", () -> new OverdoseMobEffect());
	public static final RegistryObject<MobEffect> PSYCHOSISPOTIONEFFECT = REGISTRY.register("psychosispotioneffect", () -> new PsychosispotioneffectMobEffect());
	public static final RegistryObject<MobEffect> DROWSINESS = REGISTRY.register("drowsiness", () -> new DrowsinessMobEffect());
}
