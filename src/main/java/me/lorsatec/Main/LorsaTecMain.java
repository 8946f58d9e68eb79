/*
 * Plugin entry point that loads the config and the chosen language file into static fields shared
 * with PPackEvents. It registers the listeners, reports the language to bStats and handles the
 * gpackreload command. Config must be assigned before setupSettings because the language file name
 * is read from it. Messages and Prefix must also be set before any console or player message is
 * built. A reload re-reads the config and then redoes setupSettings, so both statics are replaced
 * together.
 */
package me.lorsatec.Main;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

import me.lorsatec.Events.PPackEvents;
import me.lorsatec.Management.BStatsManagement;
import me.lorsatec.Values.Values;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class LorsaTecMain extends JavaPlugin implements Listener
{
	public static FileConfiguration Messages;
	public static FileConfiguration Config;
	public static String Prefix;
	
	public static final String Name = "LorsaTec";
	/**
	 * Assigned in onEnable and read by PPackEvents when it schedules its join task.
	 */
	private static LorsaTecMain Instance;
	public static Server Serv;
	
	public static LorsaTecMain instance() 
	{
		return Instance;
	}

	private void setupSettings() 
	{
		// Default language files are copied first so the usual choices exist; a language name with
		// no file on disk gives an empty configuration.
		copyFiles();
		// Lang.lang names the file, e.g. "en_en" loads plugins/LorsaTec/lang/en_en.yml.
		Messages = YamlConfiguration.loadConfiguration(new File("plugins/" + Name + "/lang", Config.getString("Lang.lang") + ".yml"));
		Prefix = Messages.getString("Plugin.plugin-prefix");
	}
	
	private void setupBStats() 
	{
		new BStatsManagement(Instance).addCustomChart(new BStatsManagement.SimplePie("plugin_language", new Callable<String>() 
		{
			@Override
			public String call() throws Exception 
			{
				// Read on every call, so the chart reports the language as it stands after any
				// reload.
				return Config.getString("Lang.lang");
			}
		}));
		
	}

	public void onEnable()
	{
		saveDefaultConfig();
		Config = getConfig();
		Serv = getServer();
		Serv.getPluginManager().registerEvents(this, this);
		Serv.getPluginManager().registerEvents(new PPackEvents(), this);
		Instance = this;
		setupSettings();
		setupBStats();
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes(Values.ColorChar, Messages.getString("Plugin.plugin-start").replace("[P]", Prefix)));
	}
	
	public void onDisable() 
	{
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes(Values.ColorChar, Messages.getString("Plugin.plugin-stop").replace("[P]", Prefix)));
	}
	
	private void copyFiles() 
	{
		for(String l : Arrays.asList("de_de", "en_en")) 
		{
			// Files that already exist are left alone, so edits made to them survive restarts.
			if(!(new File("plugins/" + Name + "/lang/" + l + ".yml").exists())) 
			{
				saveResource("lang/" + l + ".yml", false);
			}
		}
		
	}
	
	private void reload() 
	{
		reloadConfig();
		// refresh the config reference before the language file is chosen from it
		Config = getConfig();
		setupSettings();
	}
	
	public boolean onCommand(final CommandSender s, final Command c, final String label, final String[] a) 
	{
		if (c.getName().equalsIgnoreCase("gpackreload")) 
		{
			String r = Messages.getString("Messages.command-config-reload").replace("[P]", Prefix);
			if(s instanceof Player) 
			{
				Player p = (Player)s;
				// Players need LorsaTec.LorsaTecReload or LorsaTec.*, while the console and other
				// non-player senders reload without any check.
				if(!p.hasPermission("LorsaTec.LorsaTecReload") && !p.hasPermission("LorsaTec.*"))
				{
					p.sendMessage(ChatColor.translateAlternateColorCodes(Values.ColorChar, Messages.getString("Messages.command-permission-error").replace("[P]", Prefix)));
				} else
				{
					reload();
					p.sendMessage(ChatColor.translateAlternateColorCodes(Values.ColorChar, r));
				}

			} else 
			{
				reload();
				s.sendMessage(ChatColor.translateAlternateColorCodes(Values.ColorChar, r));
			}
			return true;
		}
		
		// Any other command name returns false, so Bukkit treats it as not handled here.
		return false;
	}
}
