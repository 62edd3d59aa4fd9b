// Stand-in for Forge, holding only what this mod calls: a registered spec is read from
// config/<modid>-<type>.toml in the run folder when that file exists.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
		this.type = type;
		this.spec = spec;
		this.fileName = modId + "-" + type.name().toLowerCase() + ".toml";
	}

	public Type getType() {
		return type;
	}

	/** Reads the file's [section] headers and key = value lines into the spec. */
	public void load(Path folder) {
		Path file = folder.resolve(fileName);
		if (!Files.isRegularFile(file))
			return;
		Map<String, String> values = new LinkedHashMap<>();
		String section = "";
		try {
			for (String raw : Files.readAllLines(file)) {
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				if (line.startsWith("[") && line.endsWith("]")) {
					section = line.substring(1, line.length() - 1).trim().replace("\"", "");
				} else if (line.contains("=")) {
					String key = line.substring(0, line.indexOf('=')).trim();
					values.put(section.isEmpty() ? key : section + "." + key, line.substring(line.indexOf('=') + 1).trim());
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		spec.load(values);
	}

	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
