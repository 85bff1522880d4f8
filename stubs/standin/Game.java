// Stand-in for the game, and for the telemetry server.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import net.elvolin.telemetry.fabric1215.CreativeModeTelemetryClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.*;

public final class Game {
    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("received " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
        });
        server.start();
        new File("config").mkdir();
        try (var settings = new FileWriter("config/creativemode-telemetry.properties", true)) {
            settings.write("endpoint=http://127.0.0.1:" + server.getAddress().getPort() + "/\n");
        }
        new CreativeModeTelemetryClient().onInitializeClient();
        var client = new class_310();
        ClientLifecycleEvents.CLIENT_STARTED.forEach(listener -> listener.accept(client));
        for (String players : args) {
            client.field_1687 = "world";
            client.connection = new class_634(Integer.parseInt(players));
            // Fires the end-of-tick event once per argument, unlike the game, which fires it after
            // every client tick, twenty times a second.
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
            ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.accept(client.connection, client));
        }
        client.method_1507(new class_429());
        render(client);
        press(client, "CreativeMode");
        render(client);
        press(client, "Share");
        press(client, "Done");
        render(client);
        ClientLifecycleEvents.CLIENT_STOPPING.forEach(listener -> listener.accept(client));
        server.stop(0);
    }

    private static void press(class_310 client, String label) {
        client.screen.buttons.stream().filter(button -> button.method_25369().getString().startsWith(label))
                .findFirst().orElseThrow().onPress();
    }

    private static void render(class_310 client) {
        var context = new class_332();
        // Passes zero for mouse position and delta, where the game passes the real cursor and
        // frame time.
        client.screen.beforeRender.forEach(listener -> listener.beforeRender(client.screen, context, 0, 0, 0));
        client.screen.method_25394(context, 0, 0, 0);
    }
}
