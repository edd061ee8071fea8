/*
 * Each test boots the plug-in from its compiled classes in a fresh temporary directory, types a
 * player's or the console's actions into the server one line at a time, and checks what was
 * printed. The start helper writes an optional config.yml before the server is built, because
 * loading the plug-in enables it at once. The type helper runs lines, then hands back and clears
 * everything printed since the last call, and fails the test if any action printed an error.
 */
package com.nordanix.buildcore;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server on the plug-in's classes, through its plugin.yml, and types a player's actions. */
class BuildCoreTest {

	/**
	 * The line Player.openInventory prints for the main menu under the default title; finding it
	 * shows the main menu, not a sub-menu, was opened.
	 */
	private static final String MAIN_MENU = "open \"§8Unique Blocks\" size 9";

	/**
	 * JUnit gives every test its own empty directory, so a config.yml, data folder or world from
	 * one test never reaches another.
	 */
	@TempDir
	File dir;

	/**
	 * Collects all server output; type() resets it after reading, so each call returns only what
	 * its own lines printed.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server, first writing config.yml lines into the data folder when some are given. */
	private String start(String... config) throws Exception {
		// With no lines, no file is written and the plug-in makes its own config.yml, which the
		// first test checks for item-given-message.
		if (config.length > 0) {
			// The data folder does not exist yet in a fresh directory, and Files.write would fail
			// without it.
			new File(dir, "plugins/BuildCore").mkdirs();
			Files.write(configFile().toPath(), String.join("\n", config).getBytes(StandardCharsets.UTF_8));
		}
		// The plug-in is loaded from target/classes, which must already hold the compiled classes
		// and plugin.yml.
		server = new Server(new File("target/classes"), dir, new PrintStream(output, true, "UTF-8"));
		// Typing no lines just returns the loading output, such as the listener and recipe counts.
		return type();
	}

	private String type(String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		String printed = output.toString("UTF-8");
		output.reset();
		// Server.run turns any runtime exception from a handler into an error: line, so this
		// assertion makes such exceptions fail the test, showing the output.
		assertFalse(printed.contains("error:"), printed);
		return printed;
	}

	private File configFile() {
		return new File(dir, "plugins/BuildCore/config.yml");
	}

	@Test
	void loadWritesConfigRegistersListenersRecipesAndCommand() throws Exception {
		assertTrue(start().contains("6 listeners, 8 recipes"));
		assertTrue(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8).contains("item-given-message"));
		assertTrue(type("console uniqueblocks").contains("[Console] §cThis command may not be ran through console!"));
	}

	@Test
	void recipesDisabledAddsNone() throws Exception {
		assertTrue(start("recipes-enabled: false").contains("0 recipes"));
		assertTrue(type("craft STONE STONE STONE STONE DIAMOND STONE STONE STONE STONE").contains("no recipe matches"));
	}

	@Test
	void craftGivesNamedLogsAndSlabsOfTheRightWoodOnly() throws Exception {
		start();
		assertTrue(type("craft LOG_2:1 LOG_2:1 LOG_2:1 LOG_2:1 WOOD:5 LOG_2:1 LOG_2:1 LOG_2:1 LOG_2:1")
				.contains("crafted LOG_2:1 x1 \"§96 Sided Dark Oak Log\""));
		assertTrue(type("craft SANDSTONE SANDSTONE SANDSTONE SANDSTONE DIAMOND SANDSTONE SANDSTONE SANDSTONE SANDSTONE")
				.contains("crafted STEP:1 x1 \"§9Smooth Sandstone Slab\""));
		// A centre plank of a different wood from the surrounding logs must match no recipe.
		assertTrue(type("craft LOG:1 LOG:1 LOG:1 LOG:1 WOOD:0 LOG:1 LOG:1 LOG:1 LOG:1").contains("no recipe matches"));
	}

	@Test
	void menuOpensForOperatorsWithNoArgumentOrSeveral() throws Exception {
		start();
		String menu = type("op", "/uniqueblocks");
		assertTrue(menu.contains(MAIN_MENU + "\n  0: THIN_GLASS:0 x1\n  1: THIN_GLASS:0 x1\n  2: BARRIER:0 x1 \"§cBarrier\"\n"
				+ "  3: STEP:0 x1 \"§9Double Slab\"\n  4: DRAGON_EGG:0 x1 \"§cDragon Egg\"\n  5: LOG:0 x1 \"§cLog\"\n"
				+ "  6: CARPET:10 x1 \"§5End Portal\"\n  7: THIN_GLASS:0 x1\n  8: THIN_GLASS:0 x1\n"), menu);
		// Two arguments open the menu like none, while a single unknown argument opens nothing.
		assertTrue(type("/uniqueblocks a b").contains(MAIN_MENU));
		assertFalse(type("/uniqueblocks a").contains("open"));
	}

	@Test
	void playerWithoutOpGetsTheConfiguredRefusal() throws Exception {
		start("no-permission-message: '&cNope'");
		String printed = type("/uniqueblocks");
		assertTrue(printed.contains("[Player] §cNope"));
		assertFalse(printed.contains("open"));
	}

	@Test
	void reloadShowsTheChangedTitle() throws Exception {
		start();
		// Rewritten after loading, so only the reload command can make the new title appear.
		Files.write(configFile().toPath(), "main-gui-title: '&aBlocks'".getBytes(StandardCharsets.UTF_8));
		assertTrue(type("op", "/uniqueblocks reload").contains("[Player] §cConfig Reloaded"));
		assertTrue(type("/uniqueblocks").contains("open \"§aBlocks\" size 9"));
	}

	@Test
	void mainMenuGivesOneOnLeftAnd64OnRight() throws Exception {
		start();
		type("op", "/uniqueblocks");
		assertTrue(type("click 4 left").contains("[Player] §aYou have been given 1 Dragon Egg!"));
		assertTrue(type("click 6 right").contains("[Player] §aYou have been given 64 End Portals!"));
		assertTrue(type("inv").contains("  0: DRAGON_EGG:0 x1\n  1: CARPET:10 x64 \"§5End Portal\"\n"));
	}

	@Test
	void slabMenuGivesSlabsAndGoesBack() throws Exception {
		start();
		String menu = type("op", "/uniqueblocks", "click 3 left");
		assertTrue(menu.contains("open \"§8Smooth Slabs\" size 5\n  0: STEP:0 x1 \"§9Smooth Stone Slab\""), menu);
		assertTrue(type("click 0 right").contains("given 64 Smooth Stone Slabs!"));
		assertTrue(type("inv").contains("  0: STEP:0 x64 \"§9Smooth Stone Slab\""));
		// Unnamed items in the player's own inventory, past the menu's five slots, are ignored.
		assertTrue(type("hold REDSTONE", "click 5 left", "hold STEP:0", "click 5 left").endsWith("holding STEP:0 x1\nclick cancelled\n"));
		assertTrue(type("click 4 left").contains(MAIN_MENU));
	}

	@Test
	void logsMenuGivesLogsAndGoesBack() throws Exception {
		start();
		String menu = type("op", "/uniqueblocks", "click 5 left");
		assertTrue(menu.contains("open \"§86 Sided Logs\" size 9"), menu);
		assertTrue(type("click 2 left").contains("given 1 6 Sided Spruce Log!"));
		assertTrue(type("inv").contains("  0: LOG:1 x1 \"§96 Sided Spruce Log\""));
		// With a nine-slot menu, raw slot 9 is the first slot of the player's own inventory.
		assertTrue(type("hold REDSTONE", "click 9 left", "hold LOG:0", "click 9 left").endsWith("holding LOG:0 x1\nclick cancelled\n"));
		assertTrue(type("click 8 right").contains(MAIN_MENU));
	}

	@Test
	void namedItemsPlaceAsTheirSpecialBlocks() throws Exception {
		start();
		assertTrue(type("hold STEP:1 &9Smooth Sandstone Slab", "place 0 0 0").contains("block 0 0 0: DOUBLE_STEP:9"));
		// LogPlaceListener sets data 12 plus durability, so birch at durability 2 becomes 14.
		assertTrue(type("hold LOG:2 &96 Sided Birch Log", "place 1 0 0").contains("block 1 0 0: LOG:14"));
		assertTrue(type("hold LOG_2:1 &96 Sided Dark Oak Log", "place 2 0 0").contains("block 2 0 0: LOG_2:13"));
		assertTrue(type("hold CARPET:10 &5End Portal", "place 3 0 0").contains("block 3 0 0: ENDER_PORTAL:0"));
	}

	@Test
	void unnamedOrRenamedItemsPlaceAsTheyAre() throws Exception {
		start();
		assertTrue(type("hold STEP:0", "place 0 0 0").contains("block 0 0 0: STEP:0"));
		// The spruce name on an oak log (durability 0) does not equal NAMES[0], so the log places
		// unchanged.
		assertTrue(type("hold LOG:0 &96 Sided Spruce Log", "place 1 0 0").contains("block 1 0 0: LOG:0"));
		assertTrue(type("hold CARPET:10 &5Portal", "place 2 0 0").contains("block 2 0 0: CARPET:10"));
	}

	@Test
	void breakGivesTheNamedItemBack() throws Exception {
		start();
		type("hold LOG:0 &96 Sided Oak Log", "place 0 0 0");
		// The handler cancels the break yet sets the block to air itself, after giving the named
		// log back.
		assertTrue(type("break 0 0 0").contains("break cancelled\nblock 0 0 0: AIR:0"));
		assertTrue(type("inv").contains("  0: LOG:0 x1 \"§96 Sided Oak Log\""));
	}

	@Test
	void fullInventoryRefusesGiftsAndCancelsBreaks() throws Exception {
		start("inventory-full-message: '&cFull'");
		type("op", "hold STEP:0 &9Smooth Stone Slab", "place 0 0 0", "/uniqueblocks");
		// Placing the only slab emptied slot 0, so 36 right clicks of 64 barriers fill all 36
		// slots exactly.
		for (int slot = 0; slot < 36; slot++) {
			type("click 2 right");
		}
		assertTrue(type("click 2 left").contains("[Player] §cFull"));
		// With no room for the slab, the break is cancelled and the block stays as placed.
		assertTrue(type("break 0 0 0").contains("[Player] §cFull\nbreak cancelled\nblock 0 0 0: DOUBLE_STEP:8"));
	}

	@Test
	void breakIsLeftAloneWhenReceiveOnBreakIsOff() throws Exception {
		start("receive-onbreak: false");
		String broken = type("hold CARPET:10 &5End Portal", "place 0 0 0", "break 0 0 0", "inv");
		// The inventory line has nothing after it, so the break gave no item.
		assertTrue(broken.contains("block 0 0 0: ENDER_PORTAL:0\nblock 0 0 0: AIR:0\ninventory:\n"), broken);
		assertFalse(broken.contains("break cancelled"));
	}
}
