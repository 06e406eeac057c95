// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

/**
 * Holds a fixed material and location, unlike Bukkit's live, changeable block.
 */
public record Block(Material getType, Location getLocation) {}
