// Stand-in for the game's event listener type.
package net.risingworld.api.events;

public interface Listener {
}
