// Bukkit and Discord stand-in.
package org.bukkit;

import com.sun.net.httpserver.HttpServer;
import info.ixvinia.DiscordLogger.DiscordLogger;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    /**
     * The plugin argument is ignored, unlike Bukkit, which rejects listeners of a disabled plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] operators) throws Exception {
        var discord = HttpServer.create(new java.net.InetSocketAddress("localhost", 8089), 0);
        discord.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
        });
        discord.start();
        new DiscordLogger().onEnable();
        var idle = Thread.activeCount();
        for (var console = new Scanner(System.in); console.hasNextLine(); ) {
            try {
                var words = console.nextLine().split(" ", 2);
                var player = new Player(words[0], new Location("world", 0, 64, 0), List.of(operators).contains(words[0]));
                var event = words[1].startsWith("/") ? new PlayerCommandPreprocessEvent(player, words[1])
                        : new BlockPlaceEvent(new Block(Material.valueOf(words[1]), player.getLocation()), player);
                // Handlers run in reflection order, with no Bukkit event priority.
                for (var listener : listeners)
                    for (var method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                            method.invoke(listener, event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        while (Thread.activeCount() > idle) Thread.sleep(9);
        discord.stop(0);
    }
}
