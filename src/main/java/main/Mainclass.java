/*
 * On enable, Setup registers a separate Cords executor under each of the three command names and
 * creates a Config if none exists yet.
 */
package main;

import commands.Cords;

import files.Config;

import org.bukkit.plugin.java.JavaPlugin;

public class Mainclass extends JavaPlugin
{
	private Config config;
	public void onEnable()
	{
		Setup();
	}
	
	public void onDisable()
	{
		
	}

	public void Setup()
	{
		getCommand("Cords").setExecutor(new Cords(this));
		getCommand("Coordinates").setExecutor(new Cords(this));
		getCommand("Cordinates").setExecutor(new Cords(this));
		if (config == null)
        {
            config = new Config(this);
        }
	}

}
