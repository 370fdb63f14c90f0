// Stand-in for the Bukkit 1.8 API: a player known by name, online or not (offline-mode UUIDs).
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public interface OfflinePlayer {

	String getName();

	default UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	record Offline(String getName) implements OfflinePlayer {
	}
}
