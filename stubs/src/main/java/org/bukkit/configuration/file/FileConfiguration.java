// Stand-in for the Bukkit 1.8 API: settings kept as nested sections, a dotted path naming a key
// inside its sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected Map<String, Object> Root = new LinkedHashMap<>();

	public abstract void save(File File) throws IOException;

	@SuppressWarnings("unchecked")
	public Object get(String Path) {
		Object Node = Root;
		for (String Key : Path.split("\\.")) {
			if (!(Node instanceof Map)) {
				return null;
			}
			Node = ((Map<String, Object>) Node).get(Key);
		}
		return Node;
	}

	@SuppressWarnings("unchecked")
	public void set(String Path, Object Value) {
		String[] Keys = Path.split("\\.");
		Map<String, Object> Section = Root;
		for (int I = 0; I < Keys.length - 1; I++) {
			if (!(Section.get(Keys[I]) instanceof Map)) {
				Section.put(Keys[I], new LinkedHashMap<String, Object>());
			}
			Section = (Map<String, Object>) Section.get(Keys[I]);
		}
		Section.put(Keys[Keys.length - 1], Value);
	}

	/** 0 for a missing key or one that holds no number. */
	public int getInt(String Path) {
		return get(Path) instanceof Number Value ? Value.intValue() : 0;
	}

	/** Null for a missing key; any other value as text. */
	public String getString(String Path) {
		Object Value = get(Path);
		return Value == null ? null : Value.toString();
	}
}
