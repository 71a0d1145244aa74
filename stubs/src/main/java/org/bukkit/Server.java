// Stand-in for a Minecraft server: loads the plugin that plugin.yml names, then reads lines from
// standard input: "join NAME X Y Z [PERMISSION ...]", "NAME /LABEL [ARG ...]" or "/LABEL [ARG ...]".
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	final Map<String, Player> players = new LinkedHashMap<>();

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Bukkit.server = server;
		String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin)Class.forName(main).getDeclaredConstructor().newInstance();
		// Unlike Bukkit, no onLoad call comes before onEnable.
		plugin.onEnable();
		CommandSender console = new ConsoleCommandSender();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			List<String> words = Arrays.asList(in.nextLine().trim().split("\\s+"));
			if (words.get(0).equals("join"))
			{
				Location location = new Location(Double.parseDouble(words.get(2)), Double.parseDouble(words.get(3)), Double.parseDouble(words.get(4)));
				// Players are keyed by lower-cased name, so getPlayer finds only an exact match
				// ignoring case, not Bukkit's name-prefix match.
				server.players.put(words.get(1).toLowerCase(), new Player(words.get(1), location, words.subList(5, words.size())));
			}
			else if (!words.get(0).isEmpty())
			{
				CommandSender sender = words.get(0).startsWith("/") ? console : server.players.get(words.get(0).toLowerCase());
				List<String> typed = words.subList(sender == console ? 0 : 1, words.size());
				String label = typed.get(0).substring(1);
				PluginCommand command = plugin.getCommand(label);
				if (command == null)
				{
					sender.sendMessage("Unknown command: /" + label);
				}
				else
				{
					command.execute(sender, label, typed.subList(1, typed.size()).toArray(new String[0]));
				}
			}
		}
		plugin.onDisable();
	}
}
