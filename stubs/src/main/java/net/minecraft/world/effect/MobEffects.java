// Stand-in for Minecraft, holding only what this mod calls: the vanilla effects it gives or checks.
package net.minecraft.world.effect;

public class MobEffects {
	/** MOVEMENT_SLOWDOWN */
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017);
	/** DIG_SLOWDOWN */
	public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583);
	/** CONFUSION */
	public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
	/** DAMAGE_RESISTANCE */
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730);
	/** INVISIBILITY */
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754);
	/** BLINDNESS */
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
	/** HUNGER */
	public static final MobEffect f_19612_ = new MobEffect(MobEffectCategory.HARMFUL, 5797459);
	/** WEAKNESS */
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376);
	/** POISON */
	public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489);
	/** LUCK */
	public static final MobEffect f_19621_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3381504);
	/** DARKNESS */
	public static final MobEffect f_216964_ = new MobEffect(MobEffectCategory.HARMFUL, 2696993);
}
