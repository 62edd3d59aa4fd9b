/*
 * Registers the "pills" command on Forge's command-registration event; each run resolves the
 * command source's entity and hands it to LostpillsProcedure.execute.
 */
package net.mcreator.manfromtheshadow.command;

import net.mcreator.manfromtheshadow.procedures.LostpillsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ILostpillsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.m_82127_("pills").executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A source without an entity gets a fake player for its ServerLevel; in any
					// other kind of level the entity stays null and is passed on as is.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);

					LostpillsProcedure.execute(entity);
					// The command reports 0 as its result on every run.
					return 0;
				}));
	}
}
