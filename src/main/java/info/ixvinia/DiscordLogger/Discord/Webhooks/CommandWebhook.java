/*
 * Posts a Discord embed for every player command, with no permission check, to the webhook address
 * from the commandLink config key. Each event creates a new webhook carrying the player name, the
 * raw command message and the formatted current time.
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

public class CommandWebhook implements Listener {

    /**
     * Fixed when the listener is constructed from the static plugin config, so a changed
     * commandLink needs a new listener instance.
     */
    private String URL = DiscordLogger.plugin.getConfig().getString("commandLink");

    Date now = new Date();
    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent c) throws IOException {
            DiscordWebhook webhook = new DiscordWebhook(URL);
            webhook.setTts(false);
            webhook.setUsername("Command Logs");
            webhook.addEmbed(new DiscordWebhook.EmbedObject()
                    .setTitle("Player Command")
                    .setDescription("Command Executed by Player")
                    .setColor(Color.RED)
                    .addField("Username» ", c.getPlayer().getName(), false)
                    .addField("Command»: ", c.getMessage(), false)
                    .addField("Time» ", format.format(new Date()), false)
                    .setFooter("» Command Logs", null));
            webhook.execute();
    }
}
