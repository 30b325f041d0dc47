/*
 * Bukkit plugin that blocks all damage dealt by entities to players while a shared flag is true,
 * and lets permitted senders flip that flag with the Togglepvp command, which announces the change
 * to the whole server. Message texts come from the plugin config, and onEnable saves the config
 * and registers the damage listener.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TogglePvP extends JavaPlugin implements Listener {

	// true while damage between entities is being blocked
	public boolean togglepvp = true;
	
	/**
	 * Read once when the plugin object is constructed, so later config edits are not picked up.
	 */
	String pvpon = this.getConfig().getString("Config.pvp-on");
	String pvpoff = this.getConfig().getString("Config.pvp-off");
	String prefix = this.getConfig().getString("Config.Prefix");
	String noperm = this.getConfig().getString("Config.no-perm");
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("Togglepvp")) {
			// Any one of the toggle node, operator status or the "*" node is enough.
			if(((sender.hasPermission("togglepvp.toggle")) || (sender.isOp())) || (sender.hasPermission("*"))){
				if(togglepvp == true) {
					// Going from true to false lets damage through again, so the pvp-on message is
					// broadcast.
					togglepvp = false;
					
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+pvpon));
					
					return true;
				}else if(togglepvp == false) {
					togglepvp = true;
					
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix+pvpoff));
					
					return true;
				}
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+noperm));
				
			}
		}

		// Returning true on every path means Bukkit never shows the command's usage text.
		return true;
	}

	@EventHandler(ignoreCancelled = true)
	public void onHit(EntityDamageByEntityEvent e) {
		// Only the victim is checked; the attacker may be any entity.
		if (!(e.getEntity() instanceof Player)) {
			return;
		}

		if (togglepvp == true) {
			// Because of ignoreCancelled, events already cancelled elsewhere never reach here.
			e.setCancelled(true);
		} else if (togglepvp == false) {
			e.setCancelled(false);
		}
	}

	public void onEnable() {
		this.loadConfig();
		this.getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	   
    public void loadConfig() {
        // Copies default values into the loaded config before it is written to disk.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }
	
	
}
