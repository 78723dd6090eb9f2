// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block
{
	Location location;
	Material type = Material.AIR;

	public Block(Location location) { this.location = location; }
	public Material getType() { return type; }
	public int getTypeId() { return type.id; }
	public void setTypeId(int id) { for (Material material : Material.values()) if (material.id == id) type = material; }
	/**
	 * Always drops the block's own type, unlike Bukkit's natural drops.
	 */
	public void breakNaturally() { location.getWorld().drops.add(new ItemStack(type, 1)); type = Material.AIR; }
}
