/*
 * Defines the mod's Forge config spec. A static initializer walks one ForgeConfigSpec.Builder
 * through three named sections, "Event Settings", "Entity Settings" and "Visual Effects Settings".
 * In them it registers each boolean switch and bounded integer with a key, default and comment,
 * and stores the returned handles in the public fields before building SPEC. Order matters:
 * BUILDER must exist before the block runs, each push is closed by a pop, and build comes last.
 * The Java comment headings split fields into finer groups than the sections they are written
 * into.
 */
package net.mcreator.manfromtheshadow.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ManfromtheshadowConfiguration {
	/**
	 * Declared before the static block so that, by Java's textual initialization order, it already
	 * exists when the block starts calling push and define on it.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Final but assigned only at the end of the static block, once every value has been defined.
	 */
	public static final ForgeConfigSpec SPEC;

	// Event Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_EVENTS;
	/**
	 * Integer handles carry the range given in the static block; the spec's validation rejects
	 * stored values outside [min, max].
	 */
	public static final ForgeConfigSpec.IntValue GLOBAL_COOLDOWN;
	public static final ForgeConfigSpec.IntValue SCREENSHAKE_CHANCE;
	public static final ForgeConfigSpec.IntValue SCREENSHAKE_COOLDOWN;
	public static final ForgeConfigSpec.IntValue ATTACK_CHANCE;
	public static final ForgeConfigSpec.IntValue ATTACK_COOLDOWN;
	public static final ForgeConfigSpec.IntValue SUBTLE_EVENT_CHANCE;
	public static final ForgeConfigSpec.IntValue SUBTLE_EVENT_COOLDOWN;
	public static final ForgeConfigSpec.IntValue SOUND_EVENT_CHANCE;
	public static final ForgeConfigSpec.IntValue SOUND_EVENT_COOLDOWN;
	public static final ForgeConfigSpec.IntValue VISION_EVENT_CHANCE;
	public static final ForgeConfigSpec.IntValue VISION_EVENT_COOLDOWN;
	public static final ForgeConfigSpec.IntValue TORCH_EVENT_CHANCE;
	public static final ForgeConfigSpec.IntValue TORCH_EVENT_COOLDOWN;
	public static final ForgeConfigSpec.IntValue SPECIAL_EVENT_CHANCE;
	public static final ForgeConfigSpec.IntValue SPECIAL_EVENT_COOLDOWN;

	// Sleep Paralysis Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_SLEEP_PARALYSIS;
	public static final ForgeConfigSpec.IntValue SLEEP_PARALYSIS_CHANCE;
	public static final ForgeConfigSpec.IntValue SLEEP_PARALYSIS_MIN_DAY;

	// Knifer Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_KNIFER;
	public static final ForgeConfigSpec.IntValue KNIFER_CHANCE;
	public static final ForgeConfigSpec.IntValue KNIFER_MIN_DAY;
	public static final ForgeConfigSpec.IntValue KNIFER_MIN_PILLS;
	public static final ForgeConfigSpec.IntValue KNIFER_COOLDOWN;
	/**
	 * Range 0 to 15, the span of Minecraft block light levels.
	 */
	public static final ForgeConfigSpec.IntValue KNIFER_MAX_LIGHT;

	// Doorman Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_DOORMAN;
	public static final ForgeConfigSpec.IntValue DOORMAN_CHANCE;
	public static final ForgeConfigSpec.IntValue DOORMAN_MIN_DAY;
	/**
	 * Range 0 to 3, shared with MAN_ITSELF_REQUIRED_SANITY.
	 */
	public static final ForgeConfigSpec.IntValue DOORMAN_MAX_SANITY;

	// Stalker V1 Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_STALKER_V1;
	public static final ForgeConfigSpec.IntValue STALKER_V1_MIN_DAY;

	// Stalker V2 Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_STALKER_V2;
	public static final ForgeConfigSpec.IntValue STALKER_V2_SPAWN_CHANCE;
	public static final ForgeConfigSpec.IntValue STALKER_V2_MIN_PILLS;
	public static final ForgeConfigSpec.IntValue STALKER_V2_CHECK_INTERVAL;

	// Man Itself Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_MAN_ITSELF;
	public static final ForgeConfigSpec.IntValue MAN_ITSELF_CHANCE;
	public static final ForgeConfigSpec.IntValue MAN_ITSELF_MIN_DAY;
	public static final ForgeConfigSpec.IntValue MAN_ITSELF_REQUIRED_SANITY;
	public static final ForgeConfigSpec.IntValue MAN_ITSELF_SPAWN_DISTANCE;

	// Visual Effects Settings
	public static final ForgeConfigSpec.BooleanValue ENABLE_VIGNETTE;
	public static final ForgeConfigSpec.BooleanValue ENABLE_DESATURATION;

	static {
		// push opens a named section; every define until the matching pop is stored under it, so
		// keys such as enable_events sit inside the "Event Settings" table of the TOML config
		// file.
		BUILDER.push("Event Settings");
		BUILDER.comment("Settings for random sanity events");
		ENABLE_EVENTS = BUILDER.comment("Enable/disable all sanity events")
				.define("enable_events", true);

		// Default 100 ticks is 5 seconds at the stated 20 ticks per second; the maximum 12000
		// ticks is 10 minutes.
		GLOBAL_COOLDOWN = BUILDER.comment("Global cooldown between any events (in ticks, 20 ticks = 1 second)")
				.defineInRange("global_cooldown", 100, 0, 12000);

		// Chances in this section are bounded by 7500, matching their "out of 7500" comments; the
		// default 1001 is about 13.3% of that.
		SCREENSHAKE_CHANCE = BUILDER.comment("Chance for screenshake event (out of 7500)")
				.defineInRange("screenshake_chance", 1001, 0, 7500);
		SCREENSHAKE_COOLDOWN = BUILDER.comment("Cooldown for screenshake event (in ticks)")
				.defineInRange("screenshake_cooldown", 600, 0, 24000);

		ATTACK_CHANCE = BUILDER.comment("Chance for attack event (out of 7500)")
				.defineInRange("attack_chance", 1000, 0, 7500);
		ATTACK_COOLDOWN = BUILDER.comment("Cooldown for attack event (in ticks)")
				.defineInRange("attack_cooldown", 1200, 0, 24000);

		// Defaults differ widely across events: 1 here against 1000 for attacks, about 0.013%
		// versus 13.3% of 7500.
		SUBTLE_EVENT_CHANCE = BUILDER.comment("Chance for subtle dialogue events (1-4) (out of 7500)")
				.defineInRange("subtle_event_chance", 1, 0, 7500);
		SUBTLE_EVENT_COOLDOWN = BUILDER.comment("Cooldown between subtle events (in ticks)")
				.defineInRange("subtle_event_cooldown", 300, 0, 12000);

		SOUND_EVENT_CHANCE = BUILDER.comment("Chance for sound events (12-15) (out of 7500)")
				.defineInRange("sound_event_chance", 12, 0, 7500);
		SOUND_EVENT_COOLDOWN = BUILDER.comment("Cooldown between sound events (in ticks)")
				.defineInRange("sound_event_cooldown", 400, 0, 12000);

		VISION_EVENT_CHANCE = BUILDER.comment("Chance for vision events (50-52) (out of 7500)")
				.defineInRange("vision_event_chance", 50, 0, 7500);
		VISION_EVENT_COOLDOWN = BUILDER.comment("Cooldown between vision events (in ticks)")
				.defineInRange("vision_event_cooldown", 1200, 0, 24000);

		SPECIAL_EVENT_CHANCE = BUILDER.comment("Chance for special jumpscare event (53) (out of 7500)")
				.defineInRange("special_event_chance", 53, 0, 7500);
		// Special events get the widest cooldown range, up to 48000 ticks (40 minutes); the
		// default 2400 is 2 minutes.
		SPECIAL_EVENT_COOLDOWN = BUILDER.comment("Cooldown for special event (in ticks)")
				.defineInRange("special_event_cooldown", 2400, 0, 48000);

		// The torch default of 100 is 100/7500, about 1.3%.
		TORCH_EVENT_CHANCE = BUILDER.comment("Chance for torch blowing event (100) (out of 7500)")
				.defineInRange("torch_event_chance", 100, 0, 7500);
		TORCH_EVENT_COOLDOWN = BUILDER.comment("Cooldown for torch event (in ticks)")
				.defineInRange("torch_event_cooldown", 600, 0, 12000);

		// Each push needs a matching pop before the next section, or later keys would nest inside
		// this one.
		BUILDER.pop();

		// This one section holds every entity group below: sleep paralysis, Knifer, Doorman, both
		// Stalker versions and Man Itself.
		BUILDER.push("Entity Settings");
		BUILDER.comment("Settings for entity spawning and behavior");

		ENABLE_SLEEP_PARALYSIS = BUILDER.comment("Enable sleep paralysis event")
				.define("enable_sleep_paralysis", true);
		// Percent chance, default 15; the floor of 1 keeps 0 out of range.
		SLEEP_PARALYSIS_CHANCE = BUILDER.comment("Chance for sleep paralysis (1-100%)")
				.defineInRange("sleep_paralysis_chance", 15, 1, 100);
		SLEEP_PARALYSIS_MIN_DAY = BUILDER.comment("Minimum day for sleep paralysis to occur")
				.defineInRange("sleep_paralysis_min_day", 3, 1, 100);

		ENABLE_KNIFER = BUILDER.comment("Enable Knifer entity spawn")
				.define("enable_knifer", true);
		// Knifer and Man Itself use an "out of X" scale from 1 to 10000 with default 1, unlike the
		// percentage chances of Doorman and Stalker V2.
		KNIFER_CHANCE = BUILDER.comment("Chance for Knifer spawn (out of X)")
				.defineInRange("knifer_chance", 1, 1, 10000);
		KNIFER_MIN_DAY = BUILDER.comment("Minimum day for Knifer spawn")
				.defineInRange("knifer_min_day", 5, 1, 100);
		KNIFER_MIN_PILLS = BUILDER.comment("Minimum pills taken for Knifer spawn")
				.defineInRange("knifer_min_pills", 15, 0, 100);
		// Default 2500 ticks is 125 seconds.
		KNIFER_COOLDOWN = BUILDER.comment("Cooldown after Knifer spawn (in ticks)")
				.defineInRange("knifer_cooldown", 2500, 0, 24000);
		KNIFER_MAX_LIGHT = BUILDER.comment("Maximum light level for Knifer spawn (0-15)")
				.defineInRange("knifer_max_light", 7, 0, 15);

		ENABLE_DOORMAN = BUILDER.comment("Enable Doorman entity spawn")
				.define("enable_doorman", true);
		// The comment ties this percentage to door use; 0 is in range here, unlike the sleep
		// paralysis chance.
		DOORMAN_CHANCE = BUILDER.comment("Chance for Doorman spawn when using door (0-100%)")
				.defineInRange("doorman_chance", 10, 0, 100);
		DOORMAN_MIN_DAY = BUILDER.comment("Minimum day for Doorman spawn")
				.defineInRange("doorman_min_day", 3, 1, 100);
		DOORMAN_MAX_SANITY = BUILDER.comment("Maximum sanity level for Doorman spawn (0-3)")
				.defineInRange("doorman_max_sanity", 2, 0, 3);

		ENABLE_STALKER_V1 = BUILDER.comment("Enable Stalker version 1 (natural world spawn)")
				.define("enable_stalker_v1", true);
		STALKER_V1_MIN_DAY = BUILDER.comment("Minimum day for Stalker V1 spawn")
				.defineInRange("stalker_v1_min_day", 1, 1, 100);

		ENABLE_STALKER_V2 = BUILDER.comment("Enable Stalker version 2 (random player-based spawn)")
				.define("enable_stalker_v2", true);
		STALKER_V2_SPAWN_CHANCE = BUILDER.comment("Chance for Stalker V2 spawn per check (0-100%)")
				.defineInRange("stalker_v2_spawn_chance", 25, 0, 100);
		STALKER_V2_MIN_PILLS = BUILDER.comment("Minimum pills taken for Stalker V2")
				.defineInRange("stalker_v2_min_pills", 3, 0, 100);
		// Its 20-tick floor is the highest minimum of any setting in this spec; the default 200
		// ticks is 10 seconds at 20 ticks per second.
		STALKER_V2_CHECK_INTERVAL = BUILDER.comment("Interval between Stalker V2 spawn checks (ticks)")
				.defineInRange("stalker_v2_check_interval", 200, 20, 1200);

		ENABLE_MAN_ITSELF = BUILDER.comment("Enable Man Itself entity spawn")
				.define("enable_man_itself", true);
		MAN_ITSELF_CHANCE = BUILDER.comment("Chance for Man Itself spawn (out of X)")
				.defineInRange("man_itself_chance", 1, 1, 10000);
		MAN_ITSELF_MIN_DAY = BUILDER.comment("Minimum day for Man Itself spawn")
				.defineInRange("man_itself_min_day", 5, 1, 100);
		// Default 0 is the bottom of the 0 to 3 sanity scale that DOORMAN_MAX_SANITY also uses.
		MAN_ITSELF_REQUIRED_SANITY = BUILDER.comment("Required sanity level for Man Itself spawn")
				.defineInRange("man_itself_required_sanity", 0, 0, 3);
		MAN_ITSELF_SPAWN_DISTANCE = BUILDER.comment("Spawn distance from player (blocks)")
				.defineInRange("man_itself_spawn_distance", 5, 1, 20);

		BUILDER.pop();

		// The last section holds only the two visual toggles, which have no ranges.
		BUILDER.push("Visual Effects Settings");
		BUILDER.comment("Visual effects and shader settings");

		ENABLE_VIGNETTE = BUILDER.comment("Enable vignette effect (blood and darkening)")
				.define("enable_vignette", true);
		ENABLE_DESATURATION = BUILDER.comment("Enable desaturation effect (color loss)")
				.define("enable_desaturation", true);

		BUILDER.pop();

		// build freezes everything defined above into SPEC; a define after this line would not be
		// part of it.
		SPEC = BUILDER.build();
	}
}
