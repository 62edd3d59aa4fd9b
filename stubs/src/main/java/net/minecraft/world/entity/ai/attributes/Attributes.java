// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** MAX_HEALTH */
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0D);
	/** FOLLOW_RANGE */
	public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32.0D);
	/** MOVEMENT_SPEED */
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7D);
	/** ATTACK_DAMAGE */
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0D);
	/** ARMOR */
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0D);
}
