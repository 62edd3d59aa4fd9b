// Stand-in for Minecraft, holding only what this mod calls: what a living entity died of.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	/** A source of no particular type, as the host's own tests use it. */
	public DamageSource() {
		this(null);
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
