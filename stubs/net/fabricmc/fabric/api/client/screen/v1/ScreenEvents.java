// Fabric API stand-in.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public interface ScreenEvents {
    Event<AfterInit> AFTER_INIT = new Event<>();

    static Event<BeforeRender> beforeRender(class_437 screen) { return screen.beforeRender; }

    interface AfterInit { void afterInit(class_310 client, class_437 screen, int width, int height); }

    interface BeforeRender { void beforeRender(class_437 screen, class_332 context, int mouseX, int mouseY, float delta); }
}
