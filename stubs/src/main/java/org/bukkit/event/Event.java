// Stand-in for the Bukkit 1.8 API: something that happens on the server, handed to the plugins'
// listeners; every stand-in event can be cancelled, and the host honours it where a server does.
package org.bukkit.event;

public abstract class Event {

	private boolean Cancelled;

	public boolean isCancelled() {
		return Cancelled;
	}

	public void setCancelled(boolean Cancel) {
		Cancelled = Cancel;
	}
}
