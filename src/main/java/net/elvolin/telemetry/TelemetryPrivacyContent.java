/*
 * Keeps an immutable list of text lines that say what the telemetry report holds, each with a y
 * offset and a 24-bit color for drawing.
 */
package net.elvolin.telemetry;

import java.util.List;

public final class TelemetryPrivacyContent {
    public static final List<Line> LINES = List.of(
            new Line("While sharing is on, leaving the game sends:", 24, 0xFFFFFF),
            new Line("the game and loader versions, worlds joined", 44, 0xA0A0A0),
            new Line("and the most players seen.", 58, 0xA0A0A0),
            new Line("Nothing else is collected or sent.", 76, 0xFFFFFF));

    public record Line(String text, int yOffset, int color) {
    }
}
