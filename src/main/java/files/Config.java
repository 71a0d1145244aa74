package files;

import main.Mainclass;

public class Config extends AbstractConfig
{
	public Config(Mainclass configapi)
    {
        // The file name is Config.yml, unlike the files/config.yml default below.
        super(configapi, "Config.yml", configapi.getDescription().getName());
        this.copyDefaults(true, "files/config.yml");
        
    }
}
