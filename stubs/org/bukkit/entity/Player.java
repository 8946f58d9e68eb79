// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	List<String> permissions;

	public Player(String name, List<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission)
	{
		// Exact match only, while Bukkit also applies operator status and permission defaults.
		return permissions.contains(permission);
	}

	public void kickPlayer(String message)
	{
		System.out.println("[kick " + name + "] " + message);
	}

	public void setResourcePack(String url)
	{
		System.out.println("[pack " + name + "] " + url);
	}
}
