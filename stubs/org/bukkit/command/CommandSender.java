// Bukkit stand-in.
package org.bukkit.command;

public class CommandSender
{
	protected String name;

	public void sendMessage(String message)
	{
		// Prints to standard output, unlike Bukkit, which delivers to the sender.
		System.out.println(name == null ? message : "[to " + name + "] " + message);
	}
}
