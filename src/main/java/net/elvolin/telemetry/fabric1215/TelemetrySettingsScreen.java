/*
 * Shows fixed privacy text and a toggle bound to a TelemetryService, then returns to the screen it
 * was opened from. All positions derive from contentTop.
 */
package net.elvolin.telemetry.fabric1215;

import net.elvolin.telemetry.TelemetryPrivacyContent;
import net.elvolin.telemetry.TelemetryService;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
final class TelemetrySettingsScreen extends class_437 {
    private final class_437 parent;
    private final TelemetryService telemetry;

    TelemetrySettingsScreen(class_437 parent, TelemetryService telemetry) {
        super(class_2561.method_43470("CreativeMode Privacy"));
        this.parent = parent;
        this.telemetry = telemetry;
    }

    @Override
    protected void method_25426() {
        int top = contentTop();
        // Both buttons are 200 wide and centred at width / 2 - 100, with the toggle 136 below
        // contentTop and Done 36 lower.
        method_37063(class_5676.method_32613(telemetry.isEnabled())
                .method_32617(field_22789 / 2 - 100, top + 136, 200, 20,
                        class_2561.method_43470("Share CreativeMode usage data"),
                        (button, enabled) -> {
                            telemetry.setEnabled(enabled);
                            // The button re-reads isEnabled instead of using the clicked value, so
                            // it shows what the service holds after setEnabled.
                            button.method_32605(telemetry.isEnabled());
                        }));
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> method_25419())
                .method_46434(field_22789 / 2 - 100, top + 172, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25419() {
        // When field_22787 is null, the screen stays open.
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int top = contentTop();
        context.method_27534(field_22793, field_22785, field_22789 / 2, top, 0xFFFFFF);
        // Each line is centred at its own yOffset below contentTop and drawn in its own colour.
        for (TelemetryPrivacyContent.Line line : TelemetryPrivacyContent.LINES) {
            context.method_27534(field_22793, class_2561.method_43470(line.text()), field_22789 / 2,
                    top + line.yOffset(), line.color());
        }
    }

    private int contentTop() {
        // The result is height / 2 - 90 with a floor of 24, so a height of 300 gives 60 and a
        // height of 200 gives 24.
        return Math.max(24, field_22790 / 2 - 90);
    }
}
