// Stand-in for Bukkit's JavaPlugin, which also plays the server; it keeps the config in memory.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.Map;
import main.TogglePvP;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	static Map<String, Map<String, String>> config = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
	static Listener listener;

	public JavaPlugin getConfig() {
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	public void copyDefaults(boolean value) {
	}

	/**
	 * Does nothing, unlike Bukkit, which writes config.yml to disk.
	 */
	public void saveConfig() {
	}

	/**
	 * Only two-key paths work; a missing key throws here, where Bukkit gives null or a default.
	 */
	public String getString(String path) {
		String[] keys = path.split("\\.");
		return config.get(keys[0]).get(keys[1]);
	}

	/**
	 * Keeps only the latest listener and ignores the plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		JavaPlugin.listener = listener;
	}

	static void hit(String name, Object entity, boolean cancelled) throws Exception {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent();
		event.entity = entity;
		event.cancelled = cancelled;
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && !(event.cancelled && handler.ignoreCancelled())) {
				method.invoke(listener, event);
			}
		}
		System.out.println(name + (event.cancelled ? " is not hurt" : " is hurt"));
	}

	public static void main(String[] args) throws Exception {
		TogglePvP plugin = new TogglePvP();
		plugin.onEnable();
		Player steve = () -> "Steve";
		CommandSender console = () -> "Console";
		Command togglepvp = () -> "togglepvp";
		hit("Steve", steve, false);
		hit("a cow", "cow", false);
		plugin.onCommand(steve, togglepvp, "togglepvp", args);
		plugin.onCommand(console, togglepvp, "togglepvp", args);
		hit("Steve", steve, false);
		hit("Steve in a protected area", steve, true);
		plugin.onCommand(console, togglepvp, "togglepvp", args);
	}
}
