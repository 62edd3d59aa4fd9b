package net.mcreator.manfromtheshadow;

import net.minecraft.server.GameHost;
import net.minecraft.server.GameLog;
import org.junit.jupiter.api.BeforeEach;

/** Boots the mod in the stand-in host the way the example does, with a new world for each test. */
public abstract class HostTestSupport {
	@BeforeEach
	void startWorld() {
		GameHost.start();
		GameLog.clear();
	}
}
