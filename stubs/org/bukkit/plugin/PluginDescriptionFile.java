// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public String name, main, version;
	public Set<String> commands;
	public PluginDescriptionFile(InputStream in) {
		Map<String, Object> yml = new Yaml().load(in);
		name = (String) yml.get("name");
		main = (String) yml.get("main");
		// A missing version becomes "null", whereas Bukkit rejects such a file.
		version = String.valueOf(yml.get("version"));
		commands = ((Map<String, Object>) yml.get("commands")).keySet();
	}
	public String getVersion() {
		return version;
	}
}
