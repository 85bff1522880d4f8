// Fabric API stand-in.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientLifecycleEvents {
    Event<Consumer<class_310>> CLIENT_STARTED = new Event<>(), CLIENT_STOPPING = new Event<>();
}
