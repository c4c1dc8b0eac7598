// Stand-in for the game's event base: an event that a listener may cancel.
package net.risingworld.api.events;

public class Event {
	private boolean cancelled;

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

	public boolean isCancelled() { return cancelled; }
}
