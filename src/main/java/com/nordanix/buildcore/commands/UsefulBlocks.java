/*
 * Handles /uniqueblocks. Console senders are refused. Players need op or usefulblocks.use. With no
 * arguments, or more than one, the menu opens through Main.blocksGUI, and the single argument
 * reload rereads the config.
 */
package com.nordanix.buildcore.commands;

import com.nordanix.buildcore.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UsefulBlocks implements CommandExecutor {
	
	private Main main;
	
	public UsefulBlocks(Main main) {
		this.main = main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("uniqueblocks")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThis command may not be ran through console!"));
				return false;
			}
			
			Player p = (Player) sender;
			// The check runs after the Player cast. The refusal text comes from config, so it
			// reflects the last reload.
			if(!sender.isOp() && !sender.hasPermission("usefulblocks.use")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("no-permission-message")));
				return false;
			}
			
			if(args.length == 0) {
				main.blocksGUI(p);
				return true;
			}
			
			// A single argument other than reload matches no branch and ends at the final return,
			// which shows the usage.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					main.reloadConfig();
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cConfig Reloaded"));
					return true;
				}
			}
			
			if(args.length != 1) {
				main.blocksGUI(p);
				return true;
			}
				
		}
		
		
		return false;
	}

}
