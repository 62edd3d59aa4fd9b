// Stand-in for Forge, holding only what this mod calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import java.util.List;
import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this == PLAYER ? List.of((ServerPlayer) input.get()) : null);
	}

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	/** The players a message goes to; null for every client. */
	public record PacketTarget(List<ServerPlayer> players) {
	}
}
