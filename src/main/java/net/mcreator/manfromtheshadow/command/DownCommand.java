/*
 * Registers a /down command through Forge's command registration event. When run, it takes the
 * command source's entity and passes it to TestProcedure. If the source has no entity, such as a
 * console or command block, the server level's fake player is used instead.
 */
package net.mcreator.manfromtheshadow.command;

import net.mcreator.manfromtheshadow.procedures.TestProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DownCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("down").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			TestProcedure.execute(entity);
			// The command always reports 0 as its result, whatever the procedure did.
			return 0;
		}));
	}
}
