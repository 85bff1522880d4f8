// Fabric Loader stand-in.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

public final class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public Path getConfigDir() { return Path.of("config"); }

    /**
     * Only fabricloader resolves here, while Fabric finds every loaded mod.
     */
    public Optional<ModContainer> getModContainer(String id) {
        return id.equals("fabricloader") ? Optional.of(() -> () -> () -> "0.16.14") : Optional.empty();
    }
}
