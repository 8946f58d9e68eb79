// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration
{
	Object root;

	Object get(String path)
	{
		Object o = root;
		for (String key : path.split("\\."))
		{
			o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		}
		return o;
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}

	public int getInt(String path)
	{
		// Only an Integer counts here, while Bukkit also converts other numbers.
		return get(path) instanceof Integer ? (Integer) get(path) : 0;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
}
