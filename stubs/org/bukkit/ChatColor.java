// Bukkit stand-in.
package org.bukkit;

public class ChatColor
{
	public static String translateAlternateColorCodes(char c, String text)
	{
		// Keeps the code letter's case, unlike Bukkit, which lowercases it.
		return text.replaceAll(c + "(?i)(?=[0-9a-fk-orx])", "\u00a7");
	}
}
