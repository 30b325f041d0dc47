// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	public Object entity;
	/**
	 * Unlike Bukkit, fields are public and set directly.
	 */
	public boolean cancelled;

	public Object getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
