package net.mcreator.manfromtheshadow.init;

import net.mcreator.manfromtheshadow.potion.BleedingMobEffect;
import net.mcreator.manfromtheshadow.potion.DownedeffectMobEffect;
import net.mcreator.manfromtheshadow.potion.EventCDMobEffect;
import net.mcreator.manfromtheshadow.potion.InsanityMobEffect;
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
	 * The string ids are what saved worlds store, not the field names, so a field can be renamed
	 * freely but an id cannot.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "man_from_the_shadow");
	/**
	 * Each supplier runs once, during the registry event, so effect instances are never built
	 * before the registry opens.
	 */
	public static final RegistryObject<MobEffect> RANDOMASSPOTIONEFFECT = REGISTRY.register("randomasspotioneffect", () -> new RandomasspotioneffectMobEffect());
	public static final RegistryObject<MobEffect> INSANITY = REGISTRY.register("insanity", () -> new InsanityMobEffect());
	public static final RegistryObject<MobEffect> SWIMSWIMSWIM = REGISTRY.register("swimswimswim", () -> new SwimswimswimMobEffect());
	/**
	 * The field and id differ in underscore placement; look effects up by the id
	 * "takedooow_ncooldown", not by the field name.
	 */
	public static final RegistryObject<MobEffect> TAKEDOOOW_NCOOLDOWN = REGISTRY.register("takedooow_ncooldown", () -> new TAKEDOOOWNcooldownMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final RegistryObject<MobEffect> WOUNDED = REGISTRY.register("wounded", () -> new WoundedMobEffect());
	public static final RegistryObject<MobEffect> DOWNEDEFFECT = REGISTRY.register("downedeffect", () -> new DownedeffectMobEffect());
	public static final RegistryObject<MobEffect> EVENT_CD = REGISTRY.register("event_cd", () -> new EventCDMobEffect());
	public static final RegistryObject<MobEffect> SCREENSHAKE = REGISTRY.register("screenshake", () -> new ScreenshakeMobEffect());
}
