// Stand-in for the Bukkit 1.8 API: runs the plugins' tasks as the host counts ticks.
package org.bukkit.scheduler;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, Task> Tasks = new LinkedHashMap<>();
	private long Tick;
	private int LastId;

	private static class Task {
		final int Id;
		final Plugin Plugin;
		final Runnable Code;
		final long Period;
		long NextRun;

		Task(int Id, Plugin Plugin, Runnable Code, long NextRun, long Period) {
			this.Id = Id;
			this.Plugin = Plugin;
			this.Code = Code;
			this.NextRun = NextRun;
			this.Period = Period;
		}
	}

	public int scheduleSyncDelayedTask(Plugin Plugin, Runnable Code, long Delay) {
		return scheduleSyncRepeatingTask(Plugin, Code, Delay, 0);
	}

	/** A period of 0 runs the task once. */
	public int scheduleSyncRepeatingTask(Plugin Plugin, Runnable Code, long Delay, long Period) {
		Tasks.put(++LastId, new Task(LastId, Plugin, Code, Tick + Delay, Period));
		return LastId;
	}

	public void cancelTask(int Id) {
		Tasks.remove(Id);
	}

	/**
	 * One tick: each task due by now runs, earliest first; a task scheduled during this tick runs on
	 * a later one.
	 */
	public void tick() {
		Tick++;
		List<Task> Due = Tasks.values().stream().filter(T -> T.NextRun <= Tick)
				.sorted(Comparator.comparingLong((Task T) -> T.NextRun).thenComparingInt(T -> T.Id)).toList();
		for (Task T : Due) {
			if (!Tasks.containsKey(T.Id)) {
				continue;
			}
			if (T.Period > 0) {
				T.NextRun = Tick + T.Period;
			} else {
				Tasks.remove(T.Id);
			}
			Bukkit.getServer().call(T.Plugin.getName() + " task " + T.Id, T.Code);
		}
	}
}
