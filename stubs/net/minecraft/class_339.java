// Minecraft stand-in: ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    public int x, y, width, height;
    protected class_2561 message;

    void place(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public class_2561 method_25369() { return message; }

    public int method_46427() { return y; }

    public int method_25364() { return height; }

    public void method_46421(int x) { this.x = x; }

    public void method_46419(int y) { this.y = y; }

    public void method_25358(int width) { this.width = width; }

    public abstract void onPress();
}
