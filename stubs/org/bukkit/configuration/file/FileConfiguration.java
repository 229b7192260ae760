// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	Map<String, Object> values, defaults;
	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values == null ? new HashMap<>() : values;
		this.defaults = defaults;
	}
	public FileConfiguration options() {
		return this;
	}
	public FileConfiguration copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}
	Object get(String key) {
		// Keys are read flat, so a dotted path, which Bukkit follows into nested sections, gives
		// null.
		return values.containsKey(key) ? values.get(key) : defaults.get(key);
	}
	public String getString(String key) {
		return Objects.toString(get(key), null);
	}
	public List<String> getStringList(String key) {
		return get(key) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
