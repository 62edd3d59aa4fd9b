// Stand-in for Minecraft, holding only what this mod calls: the mod's commands on a small
// dispatcher; of vanilla's commands only playsound and stopsound, recorded in the log.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.GameLog;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	/** literal */
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** performPrefixedCommand: runs the command, a leading slash allowed; 0 when it fails */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.trim().split("\\s+");
		GameLog.add("command", line);
		if (words[0].equals("playsound") && words.length >= 3) {
			GameLog.add("sound", words[1] + " (" + words[2] + ")");
			return 1;
		}
		if (words[0].equals("stopsound")) {
			GameLog.add("stopsound", words.length > 3 ? words[3] : words.length > 2 ? words[2] : "all");
			return 1;
		}
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
