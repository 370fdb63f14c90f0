// Stand-in for the Bukkit 1.8 API: settings read from and written to a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File File) {
		YamlConfiguration Config = new YamlConfiguration();
		try (Reader In = Files.newBufferedReader(File.toPath(), StandardCharsets.UTF_8)) {
			Map<String, Object> Loaded = new Yaml().load(In);
			if (Loaded != null) {
				Config.Root = Loaded;
			}
		} catch (IOException | RuntimeException E) {
			// Missing or broken: the configuration stays empty.
		}
		return Config;
	}

	@Override
	public void save(File File) throws IOException {
		DumperOptions Options = new DumperOptions();
		Options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer Out = Files.newBufferedWriter(File.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(Options).dump(Root, Out);
		}
	}
}
