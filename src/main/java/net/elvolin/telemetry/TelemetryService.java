/*
 * Counts world joins and the highest player count of a session and, unless sharing is off, posts
 * them as one JSON object when stopCleanly runs, together with the game and loader versions. start
 * loads a properties file from the config directory into the shared settings, which hold the
 * on/off flag and an optional endpoint. setEnabled writes those settings back whole, so start
 * should be called first. sampleWorld may be called often, because only a change from outside a
 * world to inside one adds a join.
 */
package net.elvolin.telemetry;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Properties;

public final class TelemetryService {
    private final Path settingsFile;
    private final String gameVersion;
    private final String loaderVersion;
    private final Properties settings = new Properties();
    private boolean enabled = true;
    private boolean inWorld;
    private int worldJoins;
    private int peakPlayers;

    public TelemetryService(Path configDir, String gameVersion, String loaderVersion) {
        settingsFile = configDir.resolve("creativemode-telemetry.properties");
        this.gameVersion = gameVersion;
        this.loaderVersion = loaderVersion;
    }

    public void start() {
        try (var reader = Files.newBufferedReader(settingsFile)) {
            settings.load(reader);
        } catch (IOException e) {
            // No settings yet: the defaults stand.
        }
        // Any value other than true, in any case, turns sharing off, and a missing key leaves it
        // on.
        enabled = Boolean.parseBoolean(settings.getProperty("enabled", "true"));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        settings.setProperty("enabled", String.valueOf(enabled));
        try (var writer = Files.newBufferedWriter(settingsFile)) {
            settings.store(writer, null);
            this.enabled = enabled;
        } catch (IOException e) {
            // Not taken: it would not hold after a restart.
        }
    }

    public void sampleWorld(boolean inWorld, int playerCount) {
        // Only a false-to-true change counts: samples (true,3), (true,5), (false,0), (true,2) give
        // two joins and a peak of 5.
        if (inWorld && !this.inWorld) {
            worldJoins++;
        }
        this.inWorld = inWorld;
        peakPlayers = Math.max(peakPlayers, playerCount);
    }

    public void stopCleanly() {
        if (!enabled) {
            return;
        }
        String report = String.format("{\"gameVersion\":\"%s\",\"loaderVersion\":\"%s\",\"worldJoins\":%d,\"peakPlayers\":%d}",
                gameVersion, loaderVersion, worldJoins, peakPlayers);
        try {
            // A malformed endpoint makes URI.create throw inside the try, so it is dropped like a
            // failed send.
            HttpRequest request = HttpRequest.newBuilder(URI.create(settings.getProperty("endpoint", "https://telemetry.invalid/")))
                    .timeout(Duration.ofSeconds(3)).POST(HttpRequest.BodyPublishers.ofString(report)).build();
            HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
        } catch (Exception e) {
            // A failed report is dropped: the game is closing.
        }
    }
}
