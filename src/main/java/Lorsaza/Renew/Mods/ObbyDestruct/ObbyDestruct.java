/*
 * Handles explosion events in a Bukkit plugin. For primed TNT, it visits every block within radius
 * 3 of the blast and applies per-material durability rules from the config. It removes obsidian
 * once a shared counter, Dur, reaches the configured threshold. A repeating scheduler task lowers
 * Dur over time, so only blasts in quick succession build it up. Obsidian removed in one event is
 * counted, reduced by a limit and dropped as an item.
 */
package Lorsaza.Renew.Mods.ObbyDestruct;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ObbyDestruct extends JavaPlugin implements Listener {
	Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable()
	{
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(this, this);
		DurabilityReset();
		log.info("[ObbyDestruct] System Enabled.");
	}
	
	public void onDisable()
	{
		log.info("[ObbyDestruct] System Disabled.");
	}
	
	////global variables
	int Dur = 0;
	/**
	 * Counts obsidian removed by the current explosion and is zeroed at the end of each event.
	 */
	int Obbys = 0;
	Player p;
	
	@EventHandler
	public void EntityExplode(EntityExplodeEvent e)
	{
		if(e == null || e.isCancelled())
		{
			return;
		}
		
		Entity splode = e.getEntity();
		Location splodeloc = splode.getLocation();
		
		////checking if its TNT
		if(splode.getType() == EntityType.PRIMED_TNT)
		{
			////Report explosion, if enabled
			if(getConfig().getBoolean("Report_Explosions"))
				{log.info("[ObbyDestruct - Report] Explosion of (TNT) at "+ splodeloc.getBlockX() + "," + splodeloc.getBlockY() + "," + splodeloc.getBlockZ());}
			
			////adding up the Durability
			Dur++;
			
			
			////this big loop here handles the exploded blocks
			for(int x = -3; x <= 3; x++)
			  {
			    for(int y = -3; y <= 3; y++)
			      {
			        for(int z = -3; z <= 3; z++)
			          {
			        	Location targetLoc = new Location(splode.getWorld(), splodeloc.getX()+x, splodeloc.getY()+y, splodeloc.getZ()+z);
			          	// The cube spans offsets -3..3, and this check keeps only a sphere of
			          	// radius 3; offset (3,3,3) is about 5.2 away and is skipped.
			          	if(splodeloc.distance(targetLoc) <= 3)
			          	{
			          		// Configured materials are handled before the obsidian check, so
			          		// obsidian listed in the config may already be gone here.
			          		CustomDurability(targetLoc, Dur);
			          		
			          			if(targetLoc.getBlock().getType() == Material.OBSIDIAN)
			          			{
			          				if(getConfig().getBoolean("Use_Durability"))
			          				{
			          					// With Durability_Of_Obby at 3, two quick blasts leave
			          					// obsidian and the third removes it, unless the timer has
			          					// lowered Dur meanwhile.
			          					if(Dur >= getConfig().getInt("Durability_Of_Obby"))
			          					{
			          						targetLoc.getBlock().setTypeId(0);
			          						Obbys++;
			          					}
			          				}
			          				else
			          				{
			          					targetLoc.getBlock().setTypeId(0);
			          					Obbys++;
			          				}
			          			}
			          	}
			            
			          }
			      }
			  }
			// Dur restarts from zero only after obsidian has broken.
			if(Obbys > 0)
				{Dur = 0;}
		}
		
		////this handles the limiter
		if(getConfig().getBoolean("Use_Drop_Limiter"))
			{
				// With 5 blocks broken and a limit of 2, 3 obsidian drop; with a limit of 5 or
				// more, nothing drops.
				Obbys = Obbys - getConfig().getInt("Drop_Limit_Amount");
				
				if(Obbys > 0)
				{
					e.getLocation().getWorld().dropItemNaturally(e.getLocation(), new ItemStack(Material.OBSIDIAN,Obbys));
				}
			}
		
	  	//// resetting before exploding anything else
		Obbys = 0;
	}
	
	private void CustomDurability(Location Sploding, int Durability)
	{
		Block b = Sploding.getBlock();
		
		// Config sections are keyed by material name and hold Durability and Break_Naturally
		// entries.
		if(getConfig().contains(b.getType().name()))
			{
				if(getConfig().getInt(b.getType().name()+".Durability") <= Durability)
				{
					if(getConfig().getBoolean(b.getType().name()+".Break_Naturally"))
						{b.breakNaturally();}
					else
						{b.setTypeId(0);}
				}
			}
		
		// water and lava
		if(getConfig().getBoolean("H20_TNT"))
		{
			if(b.getTypeId() == 8)
				{b.breakNaturally();}
			if(b.getTypeId() == 9)
				{b.breakNaturally();}
			if(b.getTypeId() == 10)
				{b.breakNaturally();}
			if(b.getTypeId() == 11)
				{b.breakNaturally();}
		}
	}
	
	private void DurabilityReset()
	{
		// The first decrement comes after 60 ticks, then one every 200 ticks.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			public void run()
			{
				// Keeps Dur from going below zero.
				if(Dur != 0)
				{
					Dur--;
				}
			}
		}, 60L, 200L);
	}
	
}
