// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public record Entity(EntityType getType, Location getLocation)
{
	public Location.World getWorld() { return getLocation.getWorld(); }
}
