// Minecraft stand-in: play connection.
package net.minecraft;

import java.util.Collections;
import java.util.List;

public class class_634 {
    private final List<String> players;

    public class_634(int players) { this.players = Collections.nCopies(players, "player"); }

    /**
     * Strings here, where the game lists player entries.
     */
    public List<String> method_2880() { return players; }
}
