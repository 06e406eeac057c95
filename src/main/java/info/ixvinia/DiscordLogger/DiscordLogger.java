/*
 * Plugin entry point. On enable it keeps itself in the static plugin field and calls
 * saveDefaultConfig. It then registers three webhook listeners, which receive server events and
 * report them to Discord.
 */
package info.ixvinia.DiscordLogger;

import info.ixvinia.DiscordLogger.Discord.Webhooks.AdminWebhook;
import info.ixvinia.DiscordLogger.Discord.Webhooks.CommandWebhook;
import info.ixvinia.DiscordLogger.Discord.Webhooks.GriefWebhook;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class DiscordLogger extends JavaPlugin {

    public static DiscordLogger plugin;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new AdminWebhook(), this);
        Bukkit.getPluginManager().registerEvents(new CommandWebhook(), this);
        Bukkit.getPluginManager().registerEvents(new GriefWebhook(), this);
    }
}
