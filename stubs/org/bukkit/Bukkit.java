// Bukkit and Discord stand-in.
package org.bukkit;

import com.sun.net.httpserver.HttpServer;
import info.ixvinia.DiscordLogger.DiscordLogger;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] operators) throws Exception {
        var discord = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        discord.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
        });
        discord.start();
        new DiscordLogger().onEnable();
        for (var console = new Scanner(System.in); console.hasNextLine(); ) {
            try {
                var words = console.nextLine().split(" ", 2);
                var player = new Player(words[0], new Location("world", 0, 64, 0), List.of(operators).contains(words[0]));
                var event = words[1].startsWith("/") ? new PlayerCommandPreprocessEvent(player, words[1])
                        : new BlockPlaceEvent(new Block(Material.valueOf(words[1])), player);
                for (var listener : listeners) {
                    for (var method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        discord.stop(0);
    }
}
