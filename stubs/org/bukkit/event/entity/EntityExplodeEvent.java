// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public record EntityExplodeEvent(Entity getEntity)
{
	public Location getLocation() { return getEntity.getLocation(); }
	/**
	 * Fixed false, unlike Bukkit, which reflects setCancelled.
	 */
	public boolean isCancelled() { return false; }
}
