// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration c = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file))
		{
			// A YAML syntax error throws here, while Bukkit catches and logs it.
			c.root = new Yaml().load(in);
		} catch (IOException e)
		{
			// Empty, as in Bukkit.
		}
		return c;
	}
}
