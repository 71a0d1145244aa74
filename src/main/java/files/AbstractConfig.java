/*
 * Keeps a plugin's YAML settings as a map of top-level keys: the constructor loads any existing
 * file, copyDefaults adds the defaults bundled as a jar resource, and the getters look in the
 * file's values first and the defaults second. Defaults start empty, so lookups fall back to
 * nothing until copyDefaults has run.
 */
package files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class AbstractConfig
{
	private File file;
	private Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();

	public AbstractConfig(JavaPlugin plugin, String fileName, String folderName)
	{
		// The data folder's parent is the plugins folder, so folderName Coordinates with fileName
		// Config.yml gives plugins/Coordinates/Config.yml.
		file = new File(new File(plugin.getDataFolder().getParentFile(), folderName), fileName);
		if (file.exists())
		{
			try (InputStream stream = Files.newInputStream(file.toPath()))
			{
				values = new Yaml().load(stream);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	// Reads the defaults from the resource in the jar; when copy is true, writes the keys that the
	// file lacks into it and keeps the values already there.
	public void copyDefaults(boolean copy, String resource)
	{
		defaults = new Yaml().load(getClass().getClassLoader().getResourceAsStream(resource));
		if (copy && !values.keySet().containsAll(defaults.keySet()))
		{
			defaults.forEach(values::putIfAbsent);
			file.getParentFile().mkdirs();
			DumperOptions options = new DumperOptions();
			options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
			try (Writer writer = Files.newBufferedWriter(file.toPath()))
			{
				new Yaml(options).dump(values, writer);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	public boolean getBoolean(String path)
	{
		// Only a YAML boolean true counts, so a missing key or the string "true" gives false.
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}

	private Object get(String path)
	{
		return values.getOrDefault(path, defaults.get(path));
	}
}
