// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin
{
	public String folder;
	FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender s, Command c, String label, String[] a);

	public Server getServer()
	{
		return Bukkit.server;
	}

	public FileConfiguration getConfig()
	{
		// Returns null until a config is loaded, unlike Bukkit, which loads it on first call.
		return config;
	}

	public void reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
	}

	public void saveDefaultConfig()
	{
		saveResource("config.yml", false);
		reloadConfig();
	}

	public void saveResource(String path, boolean replace)
	{
		File f = new File(folder, path);
		f.getParentFile().mkdirs();
		try
		{
			Files.copy(getClass().getResourceAsStream("/" + path), f.toPath());
		} catch (IOException e)
		{
			// An existing file is kept.
		}
	}
}
