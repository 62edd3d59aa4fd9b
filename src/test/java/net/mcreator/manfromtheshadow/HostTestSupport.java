package net.mcreator.manfromtheshadow;

import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import org.junit.jupiter.api.BeforeEach;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.DoublePredicate;

/** Boots the mod in the stand-in host as the server's Main does, with a new world and the same rolls for each test. */
public abstract class HostTestSupport {
	@BeforeEach
	void startWorld() throws ReflectiveOperationException {
		seedMathRandom(0);
		GameHost.start();
		GameLog.clear();
	}

	/** Seeds the generator behind Math.random(), which the mod's rolls read. */
	public static void seedMathRandom(long seed) throws ReflectiveOperationException {
		Field generator = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
		generator.setAccessible(true);
		((Random) generator.get(null)).setSeed(seed);
	}

	/** Seeds Math.random() so that, after place other rolls, its next values pass these tests in turn. */
	public static void seedRolls(int place, DoublePredicate... rolls) throws ReflectiveOperationException {
		for (long seed = 0;; seed++) {
			Random random = new Random(seed);
			for (int i = 0; i < place; i++)
				random.nextDouble();
			if (Arrays.stream(rolls).allMatch(roll -> roll.test(random.nextDouble()))) {
				seedMathRandom(seed);
				return;
			}
		}
	}
}
