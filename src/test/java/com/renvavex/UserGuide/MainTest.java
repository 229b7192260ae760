/*
 * Loads the UserGuide plugin into a new stub server in a temporary folder before each test, then
 * sends commands as players or the console. type returns a player's messages and inventory as one
 * string, book gives the inventory text expected for a guide, and a logger filter collects log
 * lines so enable and disable order can be checked.
 */
package com.renvavex.UserGuide;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	List<String> log = new ArrayList<>();
	Server server;

	@Before
	public void load() throws Exception {
		server = new Server(folder.getRoot());
		// The filter returns add's result, true, so records still print. The logger is fetched by
		// name, so after a reload it keeps appending to the same list.
		server.getLogger().setFilter(record -> log.add(record.getMessage()));
		server.load();
	}
	String type(String name, String command) {
		var player = server.player(name);
		server.dispatch(name, command);
		// Both lists print in brackets, so Cy's /help gives "[§aHere is your guide!] [WRITTEN_BOOK
		// x1 …]", which is why book starts with the closing "]".
		return player.messages + " " + player.getInventory();
	}
	String book(String name) {
		return "] [WRITTEN_BOOK x1 \"§6Guide for " + name + "\" by §9" + name + " [Welcome " + name + "!, Type /userguide for help.]]";
	}
	@Test
	public void enableWritesConfigOnceAndDisable() throws Exception {
		Path config = Path.of(folder.getRoot() + "/UserGuide/config.yml");
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
		Files.writeString(config, "message: Hi");
		server.stop();
		// A second server on the same folder must keep the edited file, not overwrite it with the
		// bundled one.
		load();
		assertEquals("[Hi" + book("Bob"), type("Bob", "/help"));
		assertEquals(List.of("UserGuide is enabled!", "UserGuide is disabled!", "UserGuide is enabled!"), log);
	}
	@Test
	public void userguideShowsHelpByRole() {
		server.player("Ann").op = true;
		assertTrue(type("Ann", "/userguide").matches("\\[§9Userguide V1.0.*admin help.*"));
		assertTrue(type("Bob", "/userguide").contains("user help"));
		server.dispatch("CONSOLE", "/userguide");
		assertTrue(server.console.messages.get(1).contains("user help"));
	}
	@Test
	public void helpGivesTheBookOnce() {
		type("Bob", "/help");
		// A repeat /help is refused, and the inventory still holds only one book.
		assertEquals("[§aHere is your guide!, §cYou already have a book!" + book("Bob"), type("Bob", "/help"));
		assertEquals("[§aHere is your guide!" + book("Cy"), type("Cy", "/help"));
		server.player("Dan").permissions.add("userguide.bypass");
		assertTrue(type("Dan", "/help").endsWith("/?] []"));
		server.dispatch("CONSOLE", "/help");
	}
	@Test
	public void userguideBookNeedsPermission() {
		type("Bob", "/help");
		assertTrue(type("Eve", "/userguide-book").endsWith("error.] []"));
		server.dispatch("CONSOLE", "/userguide-book");
		server.player("Cy").permissions.add("userguide.book");
		assertEquals("[§aHere is your guide!" + book("Cy"), type("Cy", "/userguide-book"));
	}
}
