// Stand-in for the Bukkit 1.8 API: the loaded plugins and the listeners' event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final Map<String, Plugin> Plugins = new LinkedHashMap<>();
	private final List<Handler> Handlers = new ArrayList<>();

	private record Handler(Plugin Plugin, Listener Listener, Method Method) {
	}

	public void addPlugin(Plugin Plugin) {
		Plugins.put(Plugin.getName(), Plugin);
	}

	public Plugin getPlugin(String Name) {
		return Plugins.get(Name);
	}

	public List<Plugin> getPlugins() {
		return new ArrayList<>(Plugins.values());
	}

	public void registerEvents(Listener Listener, Plugin Plugin) {
		for (Method M : Listener.getClass().getDeclaredMethods()) {
			if (M.isAnnotationPresent(EventHandler.class) && M.getParameterCount() == 1
					&& Event.class.isAssignableFrom(M.getParameterTypes()[0])) {
				M.setAccessible(true);
				// Bukkit runs handlers by their EventHandler priority and skips cancelled events
				// for handlers marked ignoreCancelled; this stub keeps neither rule.
				Handlers.add(new Handler(Plugin, Listener, M));
			}
		}
	}

	/** Hands the event to each handler that takes it, in the order they were registered. */
	public void callEvent(Event Event) {
		for (Handler H : Handlers) {
			if (H.Method.getParameterTypes()[0].isInstance(Event)) {
				Bukkit.getServer().call(H.Plugin.getName() + " " + H.Method.getName(), () -> {
					try {
						H.Method.invoke(H.Listener, Event);
					} catch (IllegalAccessException | InvocationTargetException E) {
						throw new IllegalStateException(E);
					}
				});
			}
		}
	}
}
