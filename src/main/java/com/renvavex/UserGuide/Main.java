/*
 * Gives players a written guide book built from config and shows help text, from one plugin class.
 * onEnable creates one shared book stack and writes the default config; onCommand then checks the
 * command name against userguide, help and userguide-book in turn. The help and userguide-book
 * commands each build fresh book meta from the config keys message, book-title, book-author and
 * pages, store it on the shared stack, and hand the player a copy. The inventory check compares
 * against that shared stack, so it uses whatever meta the latest grant stored.
 */
package com.renvavex.UserGuide;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Shared template stack: each grant overwrites its meta before copying it, and the "already
	 * have a book" checks compare inventories against it.
	 */
	ItemStack book;
	//Plugin start
	public void onEnable() {
		book = new ItemStack(Material.WRITTEN_BOOK,1);
		// Together with saveDefaultConfig, this writes the bundled config.yml to the data folder
		// only when no file exists yet, keeping any edits the admin has made.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		Bukkit.getServer().getLogger().info("UserGuide is enabled!");
		
	}
	//Plugin stop
	public void onDisable() {
		Bukkit.getServer().getLogger().info("UserGuide is disabled!");
	}
	//On a command performed on the server
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {
		// The console and command blocks have no player, so they get help but no book.
		Player player = sender instanceof Player ? (Player) sender : null;

		// The three command checks are separate ifs rather than else-ifs, so a branch that does
		// not return falls through to the later checks and reaches the final return.
		if (cmd.getName().equalsIgnoreCase("userguide")) {
		// Operators get the admin help list and return at once; everyone else sees the shorter
		// user list.
		if (sender.isOp() == true) {
			sender.sendMessage(ChatColor.BLUE + "Userguide V" + Bukkit.getPluginManager().getPlugin("UserGuide").getDescription().getVersion() + ChatColor.BLUE + " By ExampleAuthor");
			sender.sendMessage(ChatColor.DARK_BLUE + "===============[" + ChatColor.GOLD + "UserGuide admin help" + ChatColor.DARK_BLUE + "]==================");
			sender.sendMessage(ChatColor.BLUE + "The commands:");
			sender.sendMessage(ChatColor.BLUE + "/userguide         " + ChatColor.GREEN + "Gives this help menu");
			sender.sendMessage(ChatColor.BLUE + "/help              " + ChatColor.GREEN + "Gives you the UserGuide book!");
			sender.sendMessage(ChatColor.BLUE + "/userguide-book    " + ChatColor.GREEN + "Gives you a userguide!");
			sender.sendMessage(ChatColor.DARK_BLUE + "====================================================");
			sender.sendMessage(ChatColor.BLUE + "The permissions:");
			sender.sendMessage(ChatColor.BLUE + "userguide.bypass     " + ChatColor.GREEN + "Let's you bypass the book!");
			sender.sendMessage(ChatColor.BLUE + "userguide.book          "+ ChatColor.GREEN + "Let's you perform /userguide-book");
			return true;
		} else {
			sender.sendMessage(ChatColor.BLUE + "Userguide V" + Bukkit.getPluginManager().getPlugin("UserGuide").getDescription().getVersion() + ChatColor.BLUE + " By ExampleAuthor");
			sender.sendMessage(ChatColor.DARK_BLUE + "===============[" + ChatColor.GOLD + "UserGuide user help" + ChatColor.DARK_BLUE + "]==================");
			sender.sendMessage(ChatColor.BLUE + "The commands:");
			sender.sendMessage(ChatColor.BLUE + "/userguide         " + ChatColor.GREEN + "Gives this help menu");
			sender.sendMessage(ChatColor.BLUE + "/help              " + ChatColor.GREEN + "Gives you the UserGuide book!");
			sender.sendMessage(ChatColor.DARK_BLUE + "===================================================");
		}
		}

		if (cmd.getName().equalsIgnoreCase("help") == true) {
			// Console senders and holders of userguide.bypass get a message instead of a book, and
			// the method returns here.
			if (player == null || sender.hasPermission("userguide.bypass") == true) {
				sender.sendMessage(ChatColor.RED + "A real help is going to be implemented later :( for now you can use /?");
				return true;
			}
			if (player.getInventory().contains(book) == false) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message")));
				
				// A new book's meta starts with no pages, so the loop below leaves exactly the
				// configured pages, in order. An empty list gives a book with no pages.
				BookMeta meta = (BookMeta) new ItemStack(Material.WRITTEN_BOOK,1).getItemMeta();
				
				// Colour codes are translated before {name} is replaced, so an '&' inside a
				// player's name is not turned into a colour. For example, "&6Guide for {name}"
				// sent by Steve becomes "§6Guide for Steve".
				meta.setTitle(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("book-title")));
				meta.setAuthor(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("book-author")));
				meta.setAuthor(meta.getAuthor().replace("{name}", sender.getName()));
				meta.setTitle(meta.getTitle().replace("{name}", sender.getName()));
				List<String> pages = this.getConfig().getStringList("pages");
				for(int i = 0; i < pages.size(); i++) {
			    meta.addPage(pages.get(i).replace("{name}", sender.getName()));
				}
				book.setItemMeta(meta);
				// Giving a copy means later changes to the shared stack's meta do not reach books
				// players already hold.
				player.getInventory().addItem(new ItemStack(book));




			} else {
				sender.sendMessage(ChatColor.RED + "You already have a book!");
			}

			
		}
		//Book
		if (cmd.getName().equalsIgnoreCase("userguide-book") == true) {
		    // This branch needs a player holding userguide.book; the console gets the same denial
		    // text.
		    if (player == null || player.hasPermission("userguide.book") == false) {
		    	sender.sendMessage(ChatColor.RED + "I'm sorry but you do not have permission to perform this command. Please contact");
		    	sender.sendMessage(ChatColor.RED + " the server administrators if you believe that this is a error.");
				return true;
		    }
			if (player.getInventory().contains(book) == false) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message")));
			
			BookMeta meta = (BookMeta) new ItemStack(Material.WRITTEN_BOOK,1).getItemMeta();
			
			if(meta.hasAuthor() && meta.getAuthor().contains("{name}")) {
				meta.getAuthor().replace("{name}", sender.getName());
			}
			
			if(meta.hasTitle() && meta.getTitle().contains("{name}")) {
				meta.getTitle().replace("{name}", sender.getName());
			}
			
			if(meta.getPages().contains("{name}")) {
				meta.getPages().get(0).replace("{name}", sender.getName());
			}
			// Title and author are set from config here, colour-translated first and then given
			// the sender's name, just as in the help branch.
			meta.setTitle(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("book-title")).replace("{name}", sender.getName()));
			meta.setAuthor(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("book-author")).replace("{name}", sender.getName()));

			 List<String> pages = this.getConfig().getStringList("pages");
			 for(int i = 0; i < pages.size(); i++) {
				  meta.addPage(pages.get(i).replace("{name}", sender.getName()));
			
				
			}

		 
			book.setItemMeta(meta);
			
			// The grant ends with an explicit return; the "already have" branch below falls
			// through to the final return instead.
			player.getInventory().addItem(new ItemStack(book));
			return true;
			}
			 else {
				sender.sendMessage(ChatColor.RED + "You already have a book!");
			}
		}
		


		

		// Every path returns true, so Bukkit never prints the command's usage text.
		return true;
	}
}
