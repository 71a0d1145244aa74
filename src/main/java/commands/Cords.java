/*
 * Handles the cords command for players by branching first on the number of arguments and then on
 * the first argument as a subcommand. With no arguments it prints a help page, and holders of
 * cords.* get a fuller admin version. With one argument, get and broadcast act on the issuer's own
 * position. With two arguments, send, get and broadcast act on the named online player. Each Cords
 * instance builds its own Config from the plugin, which is read for the optional IP footer, and
 * console senders only get a notice.
 */
package commands;

import files.Config;

import main.Mainclass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Cords implements CommandExecutor
{
	private Mainclass plugin;
	/**
	 * Created in the constructor, so each of the three Cords executors registered by Mainclass
	 * holds a separate Config object.
	 */
	private Config config;
	public Cords(Mainclass main)
	{
		plugin = main;
		config = new Config(plugin);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Non-player senders skip this whole block; the console is handled below, and any other
		// sender type gets no reply at all.
		if(sender instanceof Player)
		{
			Player p = (Player)sender;
			// All three names Mainclass registers are accepted regardless of case; any other label
			// produces no output.
			if(label.equalsIgnoreCase("Cords") || label.equalsIgnoreCase("Coordinates") || label.equalsIgnoreCase("Cordinates"))
			{
				// The length checks are separate ifs, but only one can match a given args.length;
				// three or more arguments print nothing.
				if(args.length == 0)
				{
					// Only cords.* holders see the get and broadcast lines; other players see just
					// send and the menu entry.
					if(p.hasPermission("cords.*"))
					{
						p.sendMessage(ChatColor.DARK_AQUA + "             Coordinates+ by " + ChatColor.GOLD + "ExampleDev");
						p.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH.toString() + "==============================================");
						p.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD.toString() + "              Admin Page");
						p.sendMessage(ChatColor.GREEN + "/cords send <name>    " + ChatColor.AQUA + "Send your coordinates to a Player");
						p.sendMessage(ChatColor.GREEN + "/cords get <name>        " + ChatColor.AQUA + "Get the coordinates of a Player");
						p.sendMessage(ChatColor.GREEN + "/cords broadcast <name>   " + ChatColor.AQUA + "Broadcasts the coordinates of a Player");
						p.sendMessage(ChatColor.GREEN+  "/cords   " + ChatColor.AQUA + "Opens This menu");
						p.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH.toString() + "==============================================");
						// DisplayIP decides whether the configured IP string is shown as a footer
						// on either help page.
						if(config.getBoolean("DisplayIP") == true)
						{
							p.sendMessage(ChatColor.GOLD.toString() + "              " + config.getString("IP"));
						}
					}
					else
					{
						p.sendMessage(ChatColor.DARK_AQUA +"    Coordinates by " + ChatColor.GOLD+ "ExampleDev");
						p.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH.toString() + "==============================================");
						p.sendMessage(ChatColor.GREEN + "/cords send <name>    " + ChatColor.AQUA + "Send your coordinates to a Player");
						p.sendMessage(ChatColor.GREEN + "/cords   " + ChatColor.AQUA + "Opens this menu");
						p.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH.toString() + "==============================================");
						if(config.getBoolean("DisplayIP") == true)
						{
							p.sendMessage(ChatColor.GOLD.toString() + "              " + config.getString("IP"));
						}
					}
				}
				if(args.length == 1)
				{
					// Subcommands match case-insensitively; an unknown single argument gets no
					// reply.
					if(args[0].equalsIgnoreCase("send"))
					{
						p.sendMessage(ChatColor.RED + "Please specify a Player name");
						p.sendMessage(ChatColor.RED + "USAGE: /cords send <name>");
					}
					if(args[0].equalsIgnoreCase("get"))
					{
						// Without a name, get reports the issuer's own position; players lacking
						// cords.* get no reply.
						if(p.hasPermission("cords.*"))
						{
							Location loc = p.getLocation();
							// getBlockX, getBlockY and getBlockZ floor the double position to
							// whole blocks, so x = -3.4 is shown as -4.
							p.sendMessage(ChatColor.GREEN + "Your Coordinates are:    " + ChatColor.GOLD + loc.getBlockX() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockY() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockZ());
							p.sendMessage(ChatColor.GREEN + "\u00CFf you want to know some other Player's coordinates, use " + ChatColor.RED + "/cords get <name>");
						}
					}
					if(args[0].equalsIgnoreCase("broadcast"))
					{
						if(p.hasPermission("cords.*"))
						{
							// The location is read once before the loop, so every online player,
							// the issuer included, sees the same values.
							Location loc = p.getLocation();
							 for (Player op : Bukkit.getServer().getOnlinePlayers()) 
							 {
								 op.sendMessage(ChatColor.GREEN + p.getName() + "'s Coordinates are:    " + ChatColor.GOLD + loc.getBlockX() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockY() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockZ());
							 }
							 p.sendMessage(ChatColor.GREEN + "You broadcasted your Coordinates");
							 p.sendMessage(ChatColor.GREEN + "\u00CFf you want to broadcast some other Player's coordinates, use " + ChatColor.RED + "/cords broadcast <name>");
						}
					}
				}
				if(args.length == 2)
				{
					// Send has no permission check, unlike get and broadcast, so any player can
					// use it.
					if(args[0].equalsIgnoreCase("send"))
					{
						// A null result means no online player matched the name, and the issuer
						// gets an error instead.
						Player target  = Bukkit.getPlayer(args[1]);
						Location loc = p.getLocation();
						if(target != null)
						{	
								target.sendMessage(ChatColor.AQUA + p.getName() + ChatColor.WHITE + " sent you their Coordinates,   " + ChatColor.GOLD + loc.getBlockX() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockY() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockZ());
								p.sendMessage(ChatColor.GREEN + target.getName() + " recieved the Coordinates you sent!");
						}
						else
						{
							p.sendMessage(ChatColor.RED + "Please enter a valid Player name!");
						}
					}
						if(args[0].equalsIgnoreCase("get"))
						{
							if(p.hasPermission("cords.*"))
							{
								Player target  = Bukkit.getPlayer(args[1]);
								if(target != null)
								{
									// The target's location is reported here, not the issuer's.
									Location loc = target.getLocation();
									p.sendMessage(ChatColor.AQUA + target.getName() + ChatColor.WHITE + "'s Coordinates are   " + ChatColor.GOLD + loc.getBlockX() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockY() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockZ());
								}
								else
								{
									p.sendMessage(ChatColor.RED + "Please enter a valid Player name!");
								}
							}
						}
						if(args[0].equalsIgnoreCase("broadcast"))
						{
							if(p.hasPermission("cords.*"))
							{
								Player target  = Bukkit.getPlayer(args[1]);
								if(target != null)
								{
									Location loc = target.getLocation();
									// The issuer gets this line and also the broadcast line from
									// the loop, because the loop covers every online player.
									p.sendMessage(ChatColor.AQUA + target.getName() + ChatColor.WHITE + "'s Coordinates are   " + ChatColor.GOLD + loc.getBlockX() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockY() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockZ());
									for (Player op : Bukkit.getServer().getOnlinePlayers()) 
									 {
										 op.sendMessage(ChatColor.GREEN + target.getName() + "'s Coordinates are:    " + ChatColor.GOLD + loc.getBlockX() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockY() + ChatColor.GREEN + "," + ChatColor.GOLD + loc.getBlockZ());
									 }
									 // The target also gets the broadcast line from the loop
									 // before this notice.
									 target.sendMessage(ChatColor.AQUA + p.getName() + " broadcasted your Coordinates");
									 p.sendMessage(ChatColor.GREEN + "Broadcasted " + target.getName() + "'s Coordinates");
								}
								else
								{
									p.sendMessage(ChatColor.RED + "Please enter a valid Player name!");
								}
						}
					}
				}
			}
		}
		// This check is separate from the player branch and ignores the label, so every console
		// command gets only this notice.
		if (sender instanceof ConsoleCommandSender)
		{
			sender.sendMessage(ChatColor.RED + "This plugin is currently limited for players, planning on adding support for the console soon!");
		}
		// Returning true keeps Bukkit from also showing the command's usage text from plugin.yml.
		return true;
	}
}
