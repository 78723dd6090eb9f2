// Bukkit stand-in.
package org.bukkit;

public enum Material
{
	/**
	 * Only seven materials, unlike Bukkit's full set.
	 */
	AIR(0), STONE(1), WATER(8), STATIONARY_WATER(9), LAVA(10), STATIONARY_LAVA(11), OBSIDIAN(49);

	public final int id;
	Material(int id) { this.id = id; }
}
