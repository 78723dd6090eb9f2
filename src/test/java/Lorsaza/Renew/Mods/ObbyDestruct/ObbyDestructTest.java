/*
 * Drives ObbyDestruct through the stubbed Bukkit types: each test enables the plugin, places
 * blocks on the x axis beside a blast point at 0,64,0, fires explosion events there, and checks
 * block types, dropped items and log output.
 */
package Lorsaza.Renew.Mods.ObbyDestruct;

import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.junit.Test;

public class ObbyDestructTest
{
	ObbyDestruct plugin = new ObbyDestruct();
	Location tnt = new Location(new Location.World(), 0, 64, 0);

	/**
	 * Ids map to Material through the stub's enum, so 49 gives OBSIDIAN, 1 gives STONE and 8 gives
	 * WATER.
	 */
	Block place(int x, int id)
	{
		Block block = new Location(tnt.getWorld(), x, 64, 0).getBlock();
		block.setTypeId(id);
		return block;
	}

	void blast(EntityType type)
	{
		plugin.EntityExplode(new EntityExplodeEvent(new Entity(type, tnt)));
	}

	@Test
	public void tntBlastsCountToObsidianDurability()
	{
		plugin.onEnable();
		Block obsidian = place(1, 49);
		blast(CREEPER);
		blast(PRIMED_TNT);
		// The stub scheduler only stores tasks, so the first task registered by onEnable is run by
		// hand here, between blasts.
		plugin.tasks.get(0).run();
		blast(PRIMED_TNT);
		blast(PRIMED_TNT);
		assertEquals(OBSIDIAN, obsidian.getType());
		blast(PRIMED_TNT);
		assertEquals(AIR, obsidian.getType());
	}

	@Test
	public void blastClearsWaterStoneObsidianAndReports()
	{
		plugin.onEnable();
		List<String> lines = new ArrayList<>();
		// lines.add returns true, so each record is captured and still passes the filter.
		plugin.log.setFilter(record -> lines.add(record.getMessage()));
		plugin.config.putAll(Map.of("Use_Durability", false, "H20_TNT", true, "Use_Drop_Limiter", true, "STONE", Map.of("Durability", 1, "Break_Naturally", true)));
		List<Block> blocks = List.of(place(-1, 1), place(1, 49), place(2, 8));
		blast(PRIMED_TNT);
		blocks.forEach(block -> assertEquals(AIR, block.getType()));
		assertEquals(3, tnt.getWorld().drops.size());
		assertEquals(List.of("[ObbyDestruct - Report] Explosion of (TNT) at 0,64,0"), lines);
	}
}
