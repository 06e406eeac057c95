// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.PropertyResourceBundle;

public class JavaPlugin {

    public void onEnable() {}
    /**
     * Does nothing here, whereas Bukkit copies the bundled config.yml into the plugin folder.
     */
    public void saveDefaultConfig() {}

    public PropertyResourceBundle getConfig() {
        try {
            return new PropertyResourceBundle(getClass().getResourceAsStream("/config.yml"));
        } catch (Exception e) {
            throw new Error(e);
        }
    }
}
