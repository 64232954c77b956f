/*
 * Runs the plugin on the stub server with scripted chat lines and compares the printed transcript,
 * in which each line reads "[recipient] message". Before each test the saved config is deleted, so
 * every test starts from the jar's default settings.
 */
package com.selrario.dankfilter;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class DankFilterTest {
	private ByteArrayOutputStream out;

	@Before
	public void removeConfig() {
		JavaPlugin.configFile = new File("target/config.yml");
		JavaPlugin.configFile.delete();
	}

	private String start(String prefix, String lines) throws Exception {
		// A fresh buffer is created on each call, so each call returns only the output of its own
		// run.
		System.setOut(new PrintStream(out = new ByteArrayOutputStream(), true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		// alice gets a prefix and both permissions, while bob gets neither; an empty prefix is
		// never stored in the stub's Chat.
		Bukkit.main(new String[] { "alice:" + prefix + ":dankfilter.filter,dankfilter.blockword", "bob::" });
		return out.toString("UTF-8");
	}

	@Test
	public void blockingStopsOnlyProhibitedWords() throws Exception {
		Assert.assertEquals("[alice] <bob> hi\n[bob] <bob> hi\n[bob] \u00a7cPlease do not swear.\n", start("", "bob: hi\nbob: oh HECK\n"));
	}

	@Test
	public void blockwordNeedsPermissionAndIsSaved() throws Exception {
		Assert.assertEquals("[bob] \u00a7cYou do not have permission to execute this command.\n"
				+ "[alice] \u00a7ablock prohibited words is now false\n[alice]  alice: \u00a7fheck\n"
				+ "[alice] \u00a7c(Filter)\u00a7ealice: heck\n", start("", "bob: /blockword\nalice: /blockword\nalice: heck\n"));
		// This second run reads the config saved by the first run, so blocking stays off and
		// alice's prefix is shown.
		Assert.assertEquals("[alice] \u00a77[Staff] alice: \u00a7fheck\n[alice] \u00a7c(Filter)\u00a7ealice: heck\n", start("&7[Staff]", "alice: heck\n"));
	}
}
