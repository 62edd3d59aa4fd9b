// Stand-in for Minecraft, holding only what this mod calls: what a living entity died of.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	/** getEntity: who caused the damage, or null */
	public Entity m_7639_() {
		return causingEntity;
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
