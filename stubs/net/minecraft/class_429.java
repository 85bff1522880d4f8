// Minecraft stand-in: Options screen.
package net.minecraft;

public class class_429 extends class_437 {
    public class_429() { super(class_2561.method_43470("Options")); }

    @Override
    protected void method_25426() {
        // Only Done is added, unlike the game's full options screen.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }
}
