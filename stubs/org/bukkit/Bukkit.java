// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {

	/**
	 * Prints to standard output, unlike Bukkit, which messages every player.
	 */
	public static void broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
	}
}
