// Minecraft stand-in: DrawContext: prints what it draws and where.
package net.minecraft;

public class class_332 {
    public void method_27534(Object renderer, class_2561 text, int centerX, int y, int color) {
        System.out.println(text.getString() + " @ " + centerX + "," + y);
    }
}
