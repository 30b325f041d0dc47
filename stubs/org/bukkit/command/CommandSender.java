// Stand-in for Bukkit's CommandSender: any sender that is not a Player is the console, an op.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	default boolean isOp() {
		return !(this instanceof org.bukkit.entity.Player);
	}

	/**
	 * Ignores the node, unlike Bukkit.
	 */
	default boolean hasPermission(String name) {
		return isOp();
	}

	default void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}
}
