// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public record Location(Location.World getWorld, double getX, double getY, double getZ)
{
	public static class World extends HashMap<List<Integer>, Block>
	{
		public List<ItemStack> drops = new ArrayList<>();
		/**
		 * Only records the item, whereas Bukkit spawns it in the world.
		 */
		public void dropItemNaturally(Location location, ItemStack item) { drops.add(item); }
	}

	public int getBlockX() { return (int) Math.floor(getX); }
	public int getBlockY() { return (int) Math.floor(getY); }
	public int getBlockZ() { return (int) Math.floor(getZ); }
	public double distance(Location other) { return Math.hypot(Math.hypot(getX - other.getX, getY - other.getY), getZ - other.getZ); }
	public Block getBlock() { return getWorld.computeIfAbsent(List.of(getBlockX(), getBlockY(), getBlockZ()), key -> new Block(this)); }
}
