// Bukkit stand-in; main plays the host.
package org.bukkit.plugin.java;

import java.util.*;
import Lorsaza.Renew.Mods.ObbyDestruct.ObbyDestruct;
import org.bukkit.Location;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	public Map<String, Object> config;
	public List<Runnable> tasks = new ArrayList<>();

	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public JavaPlugin getScheduler() { return this; }
	public JavaPlugin getConfig() { return this; }
	/**
	 * Ignores the listener, whereas Bukkit would route events to it.
	 */
	public void registerEvents(Object listener, JavaPlugin plugin) {}
	/**
	 * Only stores the task, whereas Bukkit runs it each period, so callers must run it by hand.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.add(task); }
	public void saveDefaultConfig() { config = new Yaml().load(getClass().getResourceAsStream("/config.yml")); }

	Object get(String path)
	{
		Object value = config;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value;
	}

	public boolean contains(String path) { return get(path) != null; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return get(path) instanceof Integer value ? value : 0; }

	public static void main(String[] args)
	{
		var plugin = new ObbyDestruct();
		plugin.onEnable();
		var tnt = new Location(new Location.World(), 0, 64, 0);
		var obsidian = new Location(tnt.getWorld(), 1, 64, 0).getBlock();
		obsidian.setTypeId(49);
		for (int blast = 1; blast <= 3; blast++)
		{
			plugin.EntityExplode(new EntityExplodeEvent(new Entity(EntityType.PRIMED_TNT, tnt)));
			System.out.println("Obsidian after TNT " + blast + ": " + obsidian.getType());
		}
		plugin.onDisable();
	}
}
