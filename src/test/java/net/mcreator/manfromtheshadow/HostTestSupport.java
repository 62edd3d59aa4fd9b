package net.mcreator.manfromtheshadow;

import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import org.junit.jupiter.api.BeforeEach;

import java.lang.reflect.Field;
import java.util.Random;

/** Boots the mod in the stand-in host the way the example does, with a new world and the same rolls for each test. */
public abstract class HostTestSupport {
	@BeforeEach
	void startWorld() throws ReflectiveOperationException {
		seedMathRandom(0);
		GameHost.start();
		GameLog.clear();
	}

	/** Seeds the generator behind Math.random(), which the mod's rolls read. */
	public static void seedMathRandom(long seed) throws ReflectiveOperationException {
		Field holder = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
		holder.setAccessible(true);
		((Random) holder.get(null)).setSeed(seed);
	}
}
