// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
	/** forClass */
	static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> type) {
		return new EntityTypeTest<>() {
			@Override
			public T m_141992_(B value) {
				return type.isInstance(value) ? type.cast(value) : null;
			}

			@Override
			public Class<? extends B> m_142225_() {
				return type;
			}
		};
	}

	/** tryCast: the value as T, or null */
	T m_141992_(B value);

	/** getBaseClass */
	Class<? extends B> m_142225_();
}
