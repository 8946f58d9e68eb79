// Stand-in for bStats: charts are printed after 5 minutes, then every 30.
package me.lorsatec.Management;

import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BStatsManagement
{
	JavaPlugin Plugin;

	public BStatsManagement(JavaPlugin plugin)
	{
		Plugin = plugin;
	}

	/**
	 * Each call starts a separate repeating task on the main thread, so adding the same chart
	 * twice prints it twice per period.
	 */
	public void addCustomChart(SimplePie chart)
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Plugin, chart, 6000, 36000);
	}

	public static class SimplePie implements Runnable
	{
		String Id;
		Callable<String> Value;

		public SimplePie(String id, Callable<String> value)
		{
			Id = id;
			Value = value;
		}

		/**
		 * The callable is evaluated anew each period, so the line shows the value at that moment;
		 * if it throws, only that one line is skipped.
		 */
		public void run()
		{
			try
			{
				Bukkit.getConsoleSender().sendMessage("[bStats] " + Id + ": " + Value.call());
			} catch (Exception e)
			{
				// Left out, as by bStats.
			}
		}
	}
}
