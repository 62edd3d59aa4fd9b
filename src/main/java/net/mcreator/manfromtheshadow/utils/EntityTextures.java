package net.mcreator.manfromtheshadow.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/**
 * Resolves a name to man_from_the_shadow:textures/entities/<name>.png, for example "x" to
 * textures/entities/x.png, else smiling.png.
 */
public final class EntityTextures {
	private static final ResourceLocation FALLBACK = ResourceLocation.fromNamespaceAndPath("man_from_the_shadow", "textures/entities/smiling.png");
	/**
	 * Entries are never removed, so a name resolved once keeps its result for the rest of the run.
	 */
	private static final Map<String, ResourceLocation> CACHE = new ConcurrentHashMap<>();

	private EntityTextures() {
	}

	public static ResourceLocation of(String name) {
		// Returning early also keeps null out of the map, since ConcurrentHashMap rejects null
		// keys.
		if (name == null || name.isEmpty())
			return FALLBACK;
		// A missing texture resource resolves to the fallback. Without a client or
		// resource manager the path is used unchecked. The resolved location is
		// cached, so the resource check is not repeated.
		return CACHE.computeIfAbsent(name, n -> {
			ResourceLocation rl = ResourceLocation.fromNamespaceAndPath("man_from_the_shadow", "textures/entities/" + n + ".png");
			Minecraft mc = Minecraft.getInstance();
			if (mc == null || mc.getResourceManager() == null)
				return rl;
			return mc.getResourceManager().getResource(rl).isPresent() ? rl : FALLBACK;
		});
	}
}
