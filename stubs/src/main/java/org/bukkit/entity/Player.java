// Stand-in for the Bukkit API: an online player, who prints what it is sent as "[NAME] message".
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private final Location location;
	private final Collection<String> permissions;

	public Player(String name, Location location, Collection<String> permissions)
	{
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getName()
	{
		return name;
	}

	public Location getLocation()
	{
		return location;
	}

	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
