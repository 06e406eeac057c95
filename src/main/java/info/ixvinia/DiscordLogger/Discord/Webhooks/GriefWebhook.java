/*
 * Reports TNT placement to Discord through the webhook address in the griefLink config key. For
 * each block-place event whose placed block is TNT, it builds an embed with the player name, the
 * block location and the current time and sends it; other blocks are ignored.
 */
package info.ixvinia.DiscordLogger.Discord.Webhooks;

import info.ixvinia.DiscordLogger.Discord.DiscordWebhook;
import info.ixvinia.DiscordLogger.DiscordLogger;

import java.awt.Color;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class GriefWebhook implements Listener {

    /**
     * Read once at construction, so DiscordLogger.plugin must be initialised before this listener
     * is created.
     */
    private String URL = DiscordLogger.plugin.getConfig().getString("griefLink");

    Date now = new Date();
    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent c) throws IOException {
        if (c.getBlock().getType() == Material.TNT) {
            DiscordWebhook webhook = new DiscordWebhook(URL);
            webhook.setTts(false);
            webhook.setUsername("Grief Logs");
            webhook.addEmbed(new DiscordWebhook.EmbedObject()
                    .setTitle("TnT Placed")
                    .setDescription("TnT placed by Player")
                    .setColor(Color.RED)
                    .addField("Username» ", c.getPlayer().getName(), false)
                    .addField("Location»: ", String.valueOf(c.getBlock().getLocation()), false)
                    .addField("Time» ", format.format(new Date()), false)
                    .setFooter("» Grief Logs", null));
            webhook.execute();
        }
    }
}
