// Stand-in for Brigadier (literal words only), holding only what this mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Follows the input's words down the literal nodes and runs the command of the last one. */
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		for (String word : input.trim().split("\\s+")) {
			node = node.getChild(word);
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
