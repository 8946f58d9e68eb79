/*
 * Scripts the plugin through the stub server and checks what it prints. Each run call writes
 * config.yml, feeds the comma-separated command lines to the server and returns all console output
 * with the plugin's prefix cut, so a message reads as its colour letter plus text, such as aOn.
 */
package me.lorsatec;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class LorsaTecTest
{
	Server s;

	String run(String lang, String pack, String lines) throws Exception
	{
		new File("plugins/LorsaTec").mkdirs();
		new PrintStream("plugins/LorsaTec/config.yml").printf("{Lang: {lang: %s}, Resourcepack: {%s}}", lang, pack).close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// JUnit makes a new test instance per test method, so each test starts one server, and its
		// later run calls reuse it with players, tasks and tick count kept. For example, the chart
		// first due at tick 6000 is rescheduled for 6000 + 36000 = 42000, which the second call's
		// tick 36000 reaches.
		s = s == null ? new Server() : s;
		for (String l : lines.split(","))
		{
			s.run(l);
		}
		return out.toString("UTF-8").replace("\u00a76[LorsaTec] \u00a7", "");
	}

	@Test
	public void packOnJoinAndStatus() throws Exception
	{
		assertEquals("aOn.\n", run("en_en", "link: u, tick-delay: 2, show-loaded-message: true, kick-on-deny: true", "join A,join B LorsaTec.*,tick 1"));
		assertEquals("[pack A] u\n[pack B] u\n[to A] aPack loaded.\n[kick B] cAccept the pack.\n",
			run("en_en", "", "join C LorsaTec.Skip,tick 1,pack A SUCCESSFULLY_LOADED,pack A ACCEPTED,pack B DECLINED"));
		assertEquals("aReloaded.\n[kick A] cAccept the pack.\n", run("en_en", "link: '', kick-on-deny: true, allow-skip-permission: true",
			"gpackreload,pack A DECLINED,pack B DECLINED,pack C DECLINED,tick 9"));
	}

	@Test
	public void startReloadChartAndStop() throws Exception
	{
		assertEquals("aOn.\n[to A] cNo permission.\n[pack A] u\n[bStats] plugin_language: en_en\n", run("en_en", "link: u", "join A,A /gpackreload,pack A DECLINED,tick 6000"));
		assertEquals("aReloaded.\n[bStats] plugin_language: de_de\ncAus.\n", run("de_de", "", "gpackreload,tick 36000,stop"));
	}
}
