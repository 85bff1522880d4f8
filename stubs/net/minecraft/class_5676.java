// Minecraft stand-in: on/off button, its own builder.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_5676 extends class_339 {
    private boolean value;
    private BiConsumer<class_5676, Boolean> callback;

    private class_5676(boolean value) { this.value = value; }

    /**
     * Gives the button itself, where the game returns a Builder.
     */
    public static class_5676 method_32613(boolean initial) { return new class_5676(initial); }

    public class_5676 method_32617(int x, int y, int width, int height, class_2561 label, BiConsumer<class_5676, Boolean> callback) {
        place(x, y, width, height);
        this.message = label;
        this.callback = callback;
        return this;
    }

    public void method_32605(boolean value) { this.value = value; }

    @Override
    public class_2561 method_25369() { return class_2561.method_43470(message.getString() + (value ? ": ON" : ": OFF")); }

    @Override
    public void onPress() { value = !value; callback.accept(this, value); }
}
