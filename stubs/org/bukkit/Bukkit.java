// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit
{
	public static Server server;

	/**
	 * Returns the Server itself, unlike Bukkit, which returns a separate BukkitScheduler.
	 */
	public static Server getScheduler()
	{
		return server;
	}

	public static CommandSender getConsoleSender()
	{
		return new CommandSender();
	}
}
