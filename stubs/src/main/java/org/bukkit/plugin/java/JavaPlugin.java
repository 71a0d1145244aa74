// Stand-in for the Bukkit API: a plugin, described by the plugin.yml beside its classes.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public JavaPlugin()
	{
		// Only each command's usage is kept; unlike Bukkit, aliases are not registered.
		description.getCommands().forEach((name, command) -> commands.put(name.toLowerCase(), new PluginCommand((String)command.get("usage"))));
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public File getDataFolder()
	{
		return new File("plugins", description.getName());
	}
}
