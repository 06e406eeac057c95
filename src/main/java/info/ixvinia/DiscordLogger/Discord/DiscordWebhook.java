/*
 * Builds a Discord webhook message and posts it as JSON on a background thread. A caller sets the
 * username and tts flag, adds embeds built with chained setters, then calls execute. Gson
 * serializes this object's non-transient fields (username, tts, embeds), so the Field and Footer
 * records become nested objects. The Footer component name icon_url becomes the JSON key
 * unchanged.
 */
package info.ixvinia.DiscordLogger.Discord;

import com.google.gson.Gson;

import java.awt.Color;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DiscordWebhook {

    /**
     * Because the field is transient, Gson leaves the webhook URL out of the request body.
     */
    private final transient String url;
    private String username;
    private boolean tts;
    private List<EmbedObject> embeds = new ArrayList<>();

    public DiscordWebhook(String url) {
        this.url = url;
    }

    public void setTts(boolean tts) {
        this.tts = tts;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void addEmbed(EmbedObject embed) {
        embeds.add(embed);
    }

    /**
     * A malformed URL throws here on the caller's thread, but send failures are only printed. The
     * JSON is built when the new thread runs, so changes made after execute may still be sent.
     */
    public void execute() throws IOException {
        var connection = new URL(url).openConnection();
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        new Thread(() -> {
            try {
                connection.getOutputStream().write(new Gson().toJson(this).getBytes("UTF-8"));
                // Asking for the input stream makes the connection finish the request and read the
                // response.
                connection.getInputStream().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static class EmbedObject {

        private String title;
        private String description;
        private int color;
        private List<Field> fields = new ArrayList<>();
        private Footer footer;

        public EmbedObject setTitle(String title) {
            this.title = title;
            return this;
        }

        public EmbedObject setDescription(String description) {
            this.description = description;
            return this;
        }

        public EmbedObject setColor(Color color) {
            // getRGB puts alpha in the top byte, and the mask keeps 24-bit RGB: opaque red
            // 0xFFFF0000 becomes 0xFF0000, or 16711680.
            this.color = color.getRGB() & 0xFFFFFF;
            return this;
        }

        public EmbedObject addField(String name, String value, boolean inline) {
            fields.add(new Field(name, value, inline));
            return this;
        }

        public EmbedObject setFooter(String text, String iconUrl) {
            footer = new Footer(text, iconUrl);
            return this;
        }
    }

    record Field(String name, String value, boolean inline) {}

    record Footer(String text, String icon_url) {}
}
