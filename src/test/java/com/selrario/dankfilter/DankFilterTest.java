package com.selrario.dankfilter;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class DankFilterTest {
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void removeConfig() throws Exception {
		JavaPlugin.configFile = new File("target/plugins/DankFilter/config.yml");
		JavaPlugin.configFile.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	private String start(String lines) throws Exception {
		out.reset();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		Bukkit.main(new String[] { "alice:&7[Staff]:dankfilter.filter,dankfilter.blockword", "bob::" });
		return out.toString("UTF-8");
	}

	@Test
	public void blockingStopsOnlyProhibitedWords() throws Exception {
		assertEquals("[alice] <bob> hi\n[bob] <bob> hi\n[bob] \u00a7cPlease do not swear.\n", start("bob: hi\nbob: oh HECK\n"));
	}

	@Test
	public void blockwordNeedsPermissionAndIsSaved() throws Exception {
		assertEquals("[bob] \u00a7cYou do not have permission to execute this command.\n"
				+ "[alice] \u00a7ablock prohibited words is now false\n", start("bob: /blockword\nalice: /blockword\n"));
		assertEquals("[alice] \u00a77[Staff] alice: \u00a7fheck\n[alice] \u00a7c(Filter)\u00a7ealice: heck\n", start("alice: heck\n"));
	}
}
