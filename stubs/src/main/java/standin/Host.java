// Stand-in for a Minecraft 1.8 server: loads the plugin jars of its plugins/ folder and the
// WorldGuard stand-in, enables them, then acts on console lines (README.md lists them) until
// "stop" or the end of its input, printing what players would see or hear.
package standin;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {

	private final Server Server;
	private final World World;
	private final File Plugins;
	private final List<Loaded> Loaded = new ArrayList<>();
	private final Map<String, Command> Commands = new HashMap<>();

	private record Loaded(JavaPlugin Plugin, List<String> Depend) {
	}

	/**
	 * A plugin's own classes come from its own jar or folder before any other, so two plugins, or
	 * a test and the plugin it starts, never share them.
	 */
	private static class PluginLoader extends URLClassLoader {

		PluginLoader(URL Source) {
			super(new URL[] { Source }, Host.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String Name, boolean Resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(Name)) {
				Class<?> Found = findLoadedClass(Name);
				if (Found == null) {
					try {
						Found = findClass(Name);
					} catch (ClassNotFoundException E) {
						return super.loadClass(Name, Resolve);
					}
				}
				return Found;
			}
		}
	}

	public Host(File Folder, PrintStream Out) {
		Server = new Server(Folder, Out);
		World = Server.World;
		Bukkit.setServer(Server);
		Plugins = new File(Folder, "plugins");
		Plugins.mkdirs();
		WorldGuardPlugin WorldGuard = new WorldGuardPlugin();
		WorldGuard.init("WorldGuard", new File(Plugins, "WorldGuard"), Map.of());
		Loaded.add(new Loaded(WorldGuard, List.of()));
	}

	public static void main(String[] Args) throws Exception {
		PrintStream Out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		Host Host = new Host(new File(Args.length > 0 ? Args[0] : "server"), Out);
		File[] Jars = Host.Plugins.listFiles((Folder, Name) -> Name.endsWith(".jar"));
		Arrays.sort(Jars);
		for (File Jar : Jars) {
			Host.load(Jar);
		}
		Host.enable();
		BufferedReader In = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		boolean Echo = System.console() == null;
		for (String Line; (Line = In.readLine()) != null;) {
			if (Echo) {
				Out.println("> " + Line);
			}
			if (!Host.console(Line)) {
				break;
			}
		}
		Host.stop();
	}

	/**
	 * Starts a server in the folder with the one plugin, runs the console lines, stops it and gives
	 * all it printed.
	 */
	public static String run(File Folder, File Plugin, String... Lines) throws Exception {
		ByteArrayOutputStream Printed = new ByteArrayOutputStream();
		Host Host = new Host(Folder, new PrintStream(Printed, true, StandardCharsets.UTF_8));
		Host.load(Plugin);
		Host.enable();
		for (String Line : Lines) {
			if (!Host.console(Line)) {
				break;
			}
		}
		Host.stop();
		return Printed.toString(StandardCharsets.UTF_8);
	}

	/** Loads a plugin jar, or a folder laid out as one, as its plugin.yml says. */
	@SuppressWarnings("unchecked")
	public void load(File Source) throws IOException, ReflectiveOperationException {
		PluginLoader Loader = new PluginLoader(Source.toURI().toURL());
		Map<String, Object> Description;
		try (InputStream In = Loader.findResource("plugin.yml").openStream()) {
			Description = new Yaml().load(In);
		}
		String Name = (String) Description.get("name");
		Map<String, Command> Own = new HashMap<>();
		((Map<String, Map<String, String>>) Description.getOrDefault("commands", Map.of()))
				.forEach((Key, Settings) -> Own.put(Key.toLowerCase(), new Command(Key, Settings.get("usage"))));
		Commands.putAll(Own);
		JavaPlugin Plugin = (JavaPlugin) Loader.loadClass((String) Description.get("main")).getConstructor()
				.newInstance();
		Plugin.init(Name, new File(Plugins, Name), Own);
		Loaded.add(new Loaded(Plugin, (List<String>) Description.getOrDefault("depend", List.of())));
	}

	/** Enables every loaded plugin, each after the plugins it depends on. */
	public void enable() {
		List<Loaded> Waiting = new ArrayList<>(Loaded);
		for (boolean Progress = true; Progress;) {
			Progress = false;
			for (Loaded Next : new ArrayList<>(Waiting)) {
				if (Next.Depend.stream().allMatch(Name -> Server.getPluginManager().getPlugin(Name) != null)) {
					Waiting.remove(Next);
					Progress = true;
					Server.getPluginManager().addPlugin(Next.Plugin);
					Server.call(Next.Plugin.getName() + " onEnable", Next.Plugin::onEnable);
				}
			}
		}
		Waiting.forEach(Next -> Server.print("[host] " + Next.Plugin.getName() + " not enabled: needs " + Next.Depend));
	}

	public void stop() {
		// A Bukkit server disables plugins in the reverse of their order; this loop disables them
		// in the order they were enabled.
		for (Plugin Enabled : Server.getPluginManager().getPlugins()) {
			Server.call(Enabled.getName() + " onDisable", Enabled::onDisable);
		}
	}

	/** Acts on one console line; false for "stop". A line it cannot read is said and passed over. */
	public boolean console(String Line) {
		String[] Words = Line.trim().split("\\s+");
		try {
			switch (Words[0]) {
			case "" -> {
			}
			case "stop" -> {
				return false;
			}
			case "join" -> join(Words[1]);
			case "look" -> {
				Player P = player(Words[1]);
				Location At = P.getLocation();
				P.teleport(new Location(World, At.getX(), At.getY(), At.getZ(), Float.parseFloat(Words[2]),
						Float.parseFloat(Words[3])));
			}
			case "move" -> move(player(Words[1]), Words);
			case "setblock" -> set(block(Words, 1), Words[4]);
			case "place" -> place(player(Words[1]), block(Words, 2), Words[5]);
			case "break" -> block(Words, 1).setType(Material.AIR);
			case "block" -> Server.print("[block] " + block(Words, 1));
			case "rightclick" -> rightClick(player(Words[1]), Words.length > 2 ? block(Words, 2) : null);
			case "hold" -> hold(player(Words[1]), Integer.parseInt(Words[2]));
			case "chat" -> chat(player(Words[1]), Line.trim().split("\\s+", 3)[2]);
			case "cmd" -> command(player(Words[1]), Words[2], Arrays.copyOfRange(Words, 3, Words.length));
			case "console" -> command(Server.getConsoleSender(), Words[1], Arrays.copyOfRange(Words, 2, Words.length));
			case "click" -> click(player(Words[1]), Integer.parseInt(Words[2]));
			case "kill" -> kill(player(Words[1]), Words.length > 2 ? player(Words[2]) : null);
			case "land" -> land();
			case "op" -> player(Words[1]).Op = true;
			case "tick" -> {
				for (int Tick = Words.length > 1 ? Integer.parseInt(Words[1]) : 1; Tick > 0; Tick--) {
					Server.getScheduler().tick();
				}
			}
			case "info" -> info(player(Words[1]));
			default -> throw new IllegalArgumentException("no such console line");
			}
		} catch (ArrayIndexOutOfBoundsException E) {
			Server.print("[host] cannot read \"" + Line + "\": words missing");
		} catch (RuntimeException E) {
			Server.print("[host] cannot read \"" + Line + "\": " + E.getMessage());
		}
		return true;
	}

	private void fire(Event Event) {
		Server.getPluginManager().callEvent(Event);
	}

	private Player player(String Name) {
		Player Found = Server.getPlayerExact(Name);
		if (Found == null) {
			throw new IllegalArgumentException(Name + " is not online");
		}
		return Found;
	}

	private Block block(String[] Words, int First) {
		return World.getBlockAt(Integer.parseInt(Words[First]), Integer.parseInt(Words[First + 1]),
				Integer.parseInt(Words[First + 2]));
	}

	/** A material by name or numeric id, with an optional :data. */
	private void set(Block Block, String Word) {
		String[] Parts = Word.split(":");
		Material Type = Parts[0].matches("\\d+") ? Material.getMaterial(Integer.parseInt(Parts[0]))
				: Material.valueOf(Parts[0].toUpperCase());
		if (Type == null) {
			throw new IllegalArgumentException("no material has id " + Parts[0]);
		}
		Block.set(Type, Parts.length > 1 ? Integer.parseInt(Parts[1]) : 0);
	}

	private void join(String Name) {
		Player P = Server.Players.computeIfAbsent(Name.toLowerCase(), Key -> new Player(Name));
		P.teleport(new Location(World, 0.5, 64, 0.5));
		fire(new PlayerJoinEvent(P));
		// A server broadcasts the join message held by the PlayerJoinEvent, which handlers may
		// change or clear; this fixed text ignores anything a handler did.
		Bukkit.broadcastMessage("§e" + P.getName() + " joined the game");
	}

	private void move(Player P, String[] Words) {
		Location From = P.getLocation();
		Location To = new Location(World, Double.parseDouble(Words[2]), Double.parseDouble(Words[3]),
				Double.parseDouble(Words[4]), From.getYaw(), From.getPitch());
		PlayerMoveEvent Move = new PlayerMoveEvent(P, To);
		fire(Move);
		if (!Move.isCancelled()) {
			P.teleport(To);
		}
	}

	private void place(Player P, Block Block, String Word) {
		Material OldType = Block.getType();
		byte OldData = Block.getData();
		set(Block, Word);
		BlockPlaceEvent Place = new BlockPlaceEvent(Block, P);
		fire(Place);
		if (Place.isCancelled()) {
			Block.set(OldType, OldData);
		}
	}

	/** A beacon whose click nothing cancelled opens its window, as on a server. */
	private void rightClick(Player P, Block Clicked) {
		PlayerInteractEvent Click = new PlayerInteractEvent(P,
				Clicked == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, Clicked);
		fire(Click);
		if (!Click.isCancelled() && Clicked != null && Clicked.getType() == Material.BEACON) {
			P.openInventory(new Inventory(null, 1, "Beacon"));
		}
	}

	private void hold(Player P, int Slot) {
		if (Slot < 0 || Slot > 8) {
			throw new IllegalArgumentException("the hotbar slots are 0 to 8");
		}
		P.getInventory().setHeldItemSlot(Slot);
	}

	private void chat(Player P, String Text) {
		PlayerChatEvent Chat = new PlayerChatEvent(P, Text);
		fire(Chat);
		if (!Chat.isCancelled()) {
			// A server builds the line from the event's format and possibly changed message; this
			// broadcast always uses the typed text and the plain name format.
			Bukkit.broadcastMessage("<" + P.getName() + "> " + Text);
		}
	}

	private void command(CommandSender Sender, String Label, String[] Args) {
		Command Typed = Commands.get(Label.toLowerCase());
		if (Typed == null || Typed.getExecutor() == null) {
			Sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		boolean[] Done = { true };
		if (!Server.call("/" + Label, () -> Done[0] = Typed.getExecutor().onCommand(Sender, Typed, Label, Args))) {
			Sender.sendMessage("An internal error occurred while attempting to perform this command");
		} else if (!Done[0]) {
			// Bukkit replaces "<command>" in the usage with the typed label and sends nothing for
			// an empty usage; this sends the usage unchanged.
			Sender.sendMessage(Typed.getUsage());
		}
	}

	/** Raw slots past the open inventory are the player's: first the 27 main slots, then the hotbar. */
	private void click(Player P, int RawSlot) {
		Inventory Top = P.Open;
		if (Top == null) {
			throw new IllegalArgumentException(P.getName() + " has no inventory open");
		}
		int Own = RawSlot - Top.getSize();
		ItemStack Item = Own < 0 ? Top.getItem(RawSlot) : P.getInventory().getItem(Own < 27 ? Own + 9 : Own - 27);
		fire(new InventoryClickEvent(P, Top, RawSlot, Item));
	}

	private void kill(Player Victim, Player Killer) {
		Victim.Killer = Killer;
		Victim.incrementStatistic(Statistic.DEATHS);
		if (Killer != null) {
			Killer.incrementStatistic(Statistic.PLAYER_KILLS);
		}
		PlayerDeathEvent Death = new PlayerDeathEvent(Victim,
				Victim.getName() + (Killer == null ? " died" : " was slain by " + Killer.getName()));
		fire(Death);
		if (Death.getDeathMessage() != null) {
			Bukkit.broadcastMessage(Death.getDeathMessage());
		}
	}

	private void land() {
		for (Entity Projectile : new ArrayList<>(World.Flying)) {
			World.Flying.remove(Projectile);
			fire(new ProjectileHitEvent(Projectile));
		}
	}

	private void info(Player P) {
		Location At = P.getLocation();
		String Name = "[info] " + P.getName();
		Server.print(Name + " at " + At + " facing " + At.getYaw() + " " + At.getPitch() + " velocity " + P.getVelocity()
				+ " health " + P.getHealth() + "/" + P.getMaxHealth() + " slot " + P.getInventory().getHeldItemSlot());
		show(Name + " slot ", P.getInventory());
		if (P.Open != null) {
			Server.print(Name + " open \"" + P.Open.getTitle() + "\"");
			show(Name + " open slot ", P.Open);
		}
	}

	private void show(String Prefix, Inventory Shown) {
		for (int Slot = 0; Slot < Shown.getSize(); Slot++) {
			if (Shown.getItem(Slot) != null) {
				Server.print(Prefix + Slot + ": " + Shown.getItem(Slot));
			}
		}
	}
}
