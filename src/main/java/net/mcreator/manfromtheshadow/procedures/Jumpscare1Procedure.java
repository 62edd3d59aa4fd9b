/*
 * Runs a short world-wide frame animation by writing successive values into the shared jumpscare1
 * map variable. Each frame's write is scheduled from inside the previous frame's delayed task, so
 * the frames can only arrive in order.
 */
package net.mcreator.manfromtheshadow.procedures;

import net.mcreator.manfromtheshadow.ManFromTheShadowMod;
import net.mcreator.manfromtheshadow.network.ManFromTheShadowModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plays the jumpscare frames that P1Procedure..P5Procedure show: the world's jumpscare1 steps
 * through 1 to 5, 2 ticks a frame, then back to 0.
 */
public class Jumpscare1Procedure {
	public static void execute(LevelAccessor world) {
		setFrame(world, 1);
		// Each delay is queued inside the previous task, so frame 2 lands 2 after frame 1, and
		// frame 0 arrives 10 after the call.
		ManFromTheShadowMod.queueServerWork(2, () -> {
			setFrame(world, 2);
			ManFromTheShadowMod.queueServerWork(2, () -> {
				setFrame(world, 3);
				ManFromTheShadowMod.queueServerWork(2, () -> {
					setFrame(world, 4);
					ManFromTheShadowMod.queueServerWork(2, () -> {
						setFrame(world, 5);
						ManFromTheShadowMod.queueServerWork(2, () -> {
							setFrame(world, 0);
						});
					});
				});
			});
		});
	}

	private static void setFrame(LevelAccessor world, double frame) {
		ManFromTheShadowModVariables.MapVariables.get(world).jumpscare1 = frame;
		// Every frame is synced as it is written, so clients reading jumpscare1 see each step
		// rather than only the last.
		ManFromTheShadowModVariables.MapVariables.get(world).syncData(world);
	}
}
