// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin;
	List<Listener> listeners = new ArrayList<>();
	Map<String, Player> players = new HashMap<>();
	Map<Long, List<Runnable>> tasks = new HashMap<>();
	long tick;

	public Server() throws Exception
	{
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.folder = "plugins/" + description.get("name");
		plugin.onEnable();
	}

	/**
	 * Returns the Server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	/**
	 * The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin p)
	{
		listeners.add(listener);
	}

	/**
	 * The plugin is ignored and no task id is returned, unlike Bukkit, which returns an int id.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable task, long delay)
	{
		tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task);
	}

	public void scheduleSyncRepeatingTask(JavaPlugin p, Runnable task, long delay, long period)
	{
		scheduleSyncDelayedTask(p, () ->
		{
			task.run();
			scheduleSyncRepeatingTask(p, task, period, period);
		}, delay);
	}

	void callEvent(Object event) throws Exception
	{
		for (Listener listener : listeners)
		{
			for (Method m : listener.getClass().getMethods())
			{
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				{
					m.invoke(listener, event);
				}
			}
		}
	}

	public void run(String line) throws Exception
	{
		String[] a = line.split(" +");
		if (a[0].equals("join"))
		{
			players.put(a[1], new Player(a[1], Arrays.asList(a).subList(2, a.length)));
			callEvent(new PlayerJoinEvent(players.get(a[1])));
		} else if (a[0].equals("pack"))
		{
			callEvent(new PlayerResourcePackStatusEvent(players.get(a[1]), PlayerResourcePackStatusEvent.Status.valueOf(a[2])));
		} else if (a[0].equals("tick"))
		{
			for (int n = Integer.parseInt(a[1]); n > 0; n--)
			{
				tasks.getOrDefault(++tick, new ArrayList<>()).forEach(Runnable::run);
			}
		} else if (a[0].equals("stop"))
		{
			plugin.onDisable();
		} else
		{
			int i = a.length > 1 && a[1].startsWith("/") ? 1 : 0;
			CommandSender sender = i == 0 ? new CommandSender() : players.get(a[0]);
			String name = a[i].substring(i);
			if (((Map<?, ?>) description.get("commands")).containsKey(name))
			{
				plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(a, i + 1, a.length));
			}
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		for (String line = ""; !line.equals("stop"); server.run(line))
		{
			line = in.hasNextLine() ? in.nextLine().trim() : "stop";
		}
	}
}
