// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/** getValue: no modifiers in the stand-in */
	public double m_22135_() {
		return baseValue;
	}
}
