// Bukkit stand-in: the plugin base class, also its own server, plugin manager, scheduler and config.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	public Map<String, Object> config = new HashMap<>();
	public final List<Runnable> tasks = new ArrayList<>();

	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public JavaPlugin getScheduler() { return this; }
	public JavaPlugin getConfig() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) {}
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.add(task); }
	public void saveDefaultConfig() { config = new Yaml().load(getClass().getResourceAsStream("/config.yml")); }

	Object get(String path)
	{
		Object value = config;
		for (String key : path.split("\\."))
		{
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}

	public boolean contains(String path) { return get(path) != null; }
	public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
	public int getInt(String path) { return get(path) instanceof Integer value ? value : 0; }
}
