/*
 * Opens Config.yml for this plugin through AbstractConfig, then calls copyDefaults with the
 * bundled files/config.yml.
 */
package files;

import main.Mainclass;

public class Config extends AbstractConfig
{
	public Config(Mainclass plugin)
    {
        super(plugin, "Config.yml", plugin.getDescription().getName());
        this.copyDefaults(true, "files/config.yml");
        
    }
}
