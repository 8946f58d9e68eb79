// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Extends PlayerJoinEvent here, whereas Bukkit's extends PlayerEvent.
 */
public class PlayerResourcePackStatusEvent extends PlayerJoinEvent
{
	public enum Status
	{
		SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED
	}

	Status status;

	public PlayerResourcePackStatusEvent(Player player, Status status)
	{
		super(player);
		this.status = status;
	}

	public Status getStatus()
	{
		return status;
	}
}
