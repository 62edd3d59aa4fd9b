/*
 * Declares the mod's attachment-type registry and the single per-player variables attachment kept
 * on entities.
 */
package net.mcreator.manfromtheshadow.init;

import java.util.function.Supplier;

import net.mcreator.manfromtheshadow.network.PlayerVariables;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {
	public static final DeferredRegister<AttachmentType<?>> REGISTRY = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "man_from_the_shadow");

	/**
	 * Serializable means the attachment is written to and read from entity save data, with
	 * PlayerVariables::new supplying the value for an entity that has none yet.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = REGISTRY.register("player_variables", () -> AttachmentType.serializable(PlayerVariables::new).build());
}
