/*
 * Sends the configured resource pack to each joining player after a delay, then reacts to the
 * player's answer. A successful load can show a message, and a declined or failed pack can get the
 * player kicked. Both handlers read the static Config, Messages and Prefix that LorsaTecMain sets
 * up when it is enabled.
 */
package me.lorsatec.Events;

import me.lorsatec.Main.LorsaTecMain;
import me.lorsatec.Values.Values;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent.Status;

public class PPackEvents implements Listener
{
	@EventHandler
	public void PJE(PlayerJoinEvent e)
	{
		int d = LorsaTecMain.Config.getInt("Resourcepack.tick-delay");
		// A delay of zero or less is raised to one tick, so tick-delay 0 runs the task one tick
		// after the join.
		Bukkit.getScheduler().scheduleSyncDelayedTask(LorsaTecMain.instance(), new Runnable() 
		{
			public void run() 
			{
				// The link is read when the task runs, not at join time, so a reload in the
				// meantime takes effect; a missing or empty link sends nothing.
				String Src = LorsaTecMain.Config.getString("Resourcepack.link");
				if(Src == null || Src.equalsIgnoreCase("")) 
				{
					return;
				}

				e.getPlayer().setResourcePack(Src);
				
			}
		}, d <= 0 ? 1 : d);

	}
	@EventHandler
	public void PRPSE(PlayerResourcePackStatusEvent e)
	{
		Player p = e.getPlayer();
		if(e.getStatus() == Status.SUCCESSFULLY_LOADED)
		{
			if(LorsaTecMain.Config.getBoolean("Resourcepack.show-loaded-message")) 
			{
				p.sendMessage(ChatColor.translateAlternateColorCodes(Values.ColorChar, LorsaTecMain.Messages.getString("Messages.successfully_loaded").replace("[P]", LorsaTecMain.Prefix)));	
			}

		} else if(e.getStatus() != Status.ACCEPTED)
		{
			// This branch runs for every status other than loaded and accepted, such as a declined
			// or failed download.
			if(LorsaTecMain.Config.getBoolean("Resourcepack.kick-on-deny")) 
			{
				// Kick unless skipping is allowed and the player holds LorsaTec.Skip or LorsaTec.*.
				if(!LorsaTecMain.Config.getBoolean("Resourcepack.allow-skip-permission") 
				|| (LorsaTecMain.Config.getBoolean("Resourcepack.allow-skip-permission") 
				&& !p.hasPermission("LorsaTec.Skip") && !p.hasPermission("LorsaTec.*"))) 
				{
					p.kickPlayer(ChatColor.translateAlternateColorCodes(Values.ColorChar, LorsaTecMain.Messages.getString("Messages.kick-error").replace("[P]", LorsaTecMain.Prefix)));	
				}

			}
		}
	}

}
