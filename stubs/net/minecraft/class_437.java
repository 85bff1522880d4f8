// Minecraft stand-in: Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    public final List<class_339> buttons = new ArrayList<>();
    public final Event<ScreenEvents.BeforeRender> beforeRender = new Event<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected Object field_22793;
    /**
     * Fixed here, not taken from the window as in the game.
     */
    public int field_22789 = 320, field_22790 = 240;

    protected class_437(class_2561 title) { field_22785 = title; }

    void init(class_310 client) {
        field_22787 = client;
        buttons.clear();
        beforeRender.clear();
        method_25426();
        ScreenEvents.AFTER_INIT.forEach(listener -> listener.afterInit(client, this, field_22789, field_22790));
    }

    protected void method_25426() {}

    /**
     * Skips setScreen, which the game's close calls.
     */
    public void method_25419() { field_22787.screen = null; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        buttons.forEach(widget -> context.method_27534(field_22793, widget.method_25369(), widget.x + widget.width / 2, widget.y, 0xFFFFFF));
    }

    protected void method_37063(class_339 widget) { buttons.add(widget); }
}
