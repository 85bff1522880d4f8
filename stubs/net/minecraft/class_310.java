// Minecraft stand-in: client.
package net.minecraft;

public class class_310 {
    public Object field_1687;
    public class_634 connection;
    public class_437 screen;

    public class_634 method_1562() { return connection; }

    /**
     * Null throws here, while the game's setScreen accepts null.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.init(this);
    }
}
