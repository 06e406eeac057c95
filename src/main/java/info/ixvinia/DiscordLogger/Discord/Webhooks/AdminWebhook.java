/*
 * Posts a Discord embed for every command typed by a player holding the discordlogger.admin
 * permission, sending it to the webhook address from the adminLink config key. Each event builds a
 * fresh webhook carrying the player name, the command text and the current time, then sends it.
 */
package info.ixvinia.DiscordLogger.Discord.Webhooks;

import info.ixvinia.DiscordLogger.Discord.DiscordWebhook;
import info.ixvinia.DiscordLogger.DiscordLogger;

import java.awt.Color;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class AdminWebhook implements Listener {

    /**
     * Read once when the listener is constructed, so DiscordLogger.plugin must already be set, and
     * later changes to adminLink are not seen by this instance.
     */
    private String URL = DiscordLogger.plugin.getConfig().getString("adminLink");

    Date now = new Date();
    // Define date format
    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    @EventHandler
    public void onAdminCommand(PlayerCommandPreprocessEvent e) throws IOException {
        if (e.getPlayer().hasPermission("discordlogger.admin")) {
            DiscordWebhook webhook = new DiscordWebhook(URL);
            webhook.setTts(false);
            webhook.setUsername("Staff Command Logs");
            webhook.addEmbed(new DiscordWebhook.EmbedObject()
                    .setTitle("Admin Command")
                    .setDescription("Command Executed by Admin")
                    .setColor(Color.RED)
                    .addField("Username» ", e.getPlayer().getName(), false)
                    .addField("Command»: ", e.getMessage(), false)
                    .addField("Time» ", format.format(new Date()), false)
                    .setFooter("» play.mc-server.example - Admin Command Logs", null));
            // Sending runs inside the event handler, and any IOException it throws leaves the
            // handler.
            webhook.execute();
        }
    }
}
