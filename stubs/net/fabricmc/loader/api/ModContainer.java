// Fabric Loader stand-in.
package net.fabricmc.loader.api;

public interface ModContainer {
    Metadata getMetadata();

    interface Metadata { Version getVersion(); }

    interface Version { String getFriendlyString(); }
}
