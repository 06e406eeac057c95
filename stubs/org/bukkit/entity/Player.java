// Bukkit stand-in: an operator holds every permission.
package org.bukkit.entity;

import org.bukkit.Location;

public record Player(String getName, Location getLocation, boolean operator) {

    public boolean hasPermission(String permission) {
        return operator;
    }
}
