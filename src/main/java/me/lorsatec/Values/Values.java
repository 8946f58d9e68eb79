package me.lorsatec.Values;

public class Values 
{
	/**
	 * Matches the '&' passed literally to translateAlternateColorCodes.
	 */
	public static final char ColorChar = '&';
}
