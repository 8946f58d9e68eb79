package me.lorsatec.Values;

public class Values 
{
	/**
	 * The colour code character passed to translateAlternateColorCodes.
	 */
	public static final char ColorChar = '&';
}
