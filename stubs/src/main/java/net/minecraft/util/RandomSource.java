// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** create */
	static RandomSource m_216327_() {
		Random random = new Random();
		return new RandomSource() {
			@Override
			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			@Override
			public double m_188500_() {
				return random.nextDouble();
			}

			@Override
			public float m_188501_() {
				return random.nextFloat();
			}

			@Override
			public boolean m_188499_() {
				return random.nextBoolean();
			}
		};
	}

	/** nextInt */
	int m_188503_(int bound);

	/** nextDouble */
	double m_188500_();

	/** nextFloat */
	float m_188501_();

	/** nextBoolean */
	boolean m_188499_();
}
