// Stand-in for Forge's mod loading, holding only what this mod needs: it finds the mod named by
// META-INF/mods.toml on the classpath, constructs its @Mod class, registers every
// @Mod.EventBusSubscriber class of the mod's package on the bus it names, then fires the
// registration and lifecycle events.
package net.minecraftforge.fml;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.io.*;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * A manifest's id is its first modId = "..." entry, and its classes are those in its jar or in the
 * folder holding META-INF, minus the game, Forge, com/mojang and software/bernie packages and any
 * class that fails to load; the scan initializes none of them. The active mod id is set before
 * construction so that configs registered then carry it. Registration events go out one per
 * registry, then configs are read from the config folder, then the lifecycle events and one
 * creative-tab event per tab; the id is listed only after all of them.
 */
public final class ModLoader {
	private static final List<String> LOADED = new ArrayList<>();

	private ModLoader() {
	}

	/** The ids of the mods loaded. */
	public static synchronized List<String> loadedMods() {
		return List.copyOf(LOADED);
	}

	/** Loads every mod on the classpath once; later calls do nothing. */
	public static synchronized void loadMods() {
		if (!LOADED.isEmpty())
			return;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			Enumeration<URL> manifests = loader.getResources("META-INF/mods.toml");
			while (manifests.hasMoreElements()) {
				URL manifest = manifests.nextElement();
				String modId = readModId(manifest);
				List<Class<?>> classes = scan(manifest, loader);
				Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
						.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
				load(modId, modClass, classes);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (LOADED.isEmpty())
			throw new IllegalStateException("No mod found: no META-INF/mods.toml on the classpath");
	}

	private static void load(String modId, Class<?> modClass, List<Class<?>> classes) {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModLoadingContext.get().setActiveModId(modId);
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
		}
		String prefix = modClass.getPackageName() + ".";
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || !type.getName().startsWith(prefix))
				continue;
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			modBus.post(new RegisterEvent(registry));
		for (ModConfig config : ModLoadingContext.get().getConfigs())
			config.load(Paths.get("config"));
		for (Event event : lifecycleEvents())
			modBus.post(event);
		LOADED.add(modId);
	}

	/** The mod-bus events the host fires after registration, in order. */
	private static List<Event> lifecycleEvents() {
		List<Event> events = new ArrayList<>(List.of(new RegisterCapabilitiesEvent(), new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent()));
		CreativeModeTabs.tabs().forEach((key, tab) -> events.add(new BuildCreativeModeTabContentsEvent(key, tab)));
		return events;
	}

	private static String readModId(URL manifest) throws IOException {
		try (InputStream in = manifest.openStream()) {
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + manifest);
			return matcher.group(1);
		}
	}

	/** Every class beside the manifest: in its folder, or in its jar. */
	private static List<Class<?>> scan(URL manifest, ClassLoader loader) throws IOException {
		List<String> names = new ArrayList<>();
		if (manifest.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) manifest.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root;
			try {
				root = Paths.get(manifest.toURI()).getParent().getParent();
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			if (name.startsWith("net/minecraft/") || name.startsWith("net/minecraftforge/") || name.startsWith("com/mojang/") || name.startsWith("software/bernie/") || name.contains("module-info"))
				continue;
			try {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				// A class that cannot load is not one the host registers.
			}
		}
		return classes;
	}
}
