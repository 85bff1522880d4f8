/*
 * Connects a TelemetryService to the Fabric client lifecycle and adds a privacy button to screens
 * of type class_429. onInitializeClient first builds the service and only then registers the
 * callbacks. The callbacks start the service when the client starts, stop it when the client
 * stops, report a world sample on disconnect and after every tick, and add the button when a
 * screen initializes. Every callback reads the static telemetry field, so assigning it before
 * registration keeps them from seeing null.
 */
package net.elvolin.telemetry.fabric1215;

import java.util.List;

import net.elvolin.telemetry.TelemetryService;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class CreativeModeTelemetryClient implements ClientModInitializer {
    /**
     * This field is shared by all callbacks and passed to each settings screen.
     */
    private static TelemetryService telemetry;

    @Override
    public void onInitializeClient() {
        // If no container with id fabricloader exists, the Optional chain supplies "unknown" as
        // the version.
        telemetry = new TelemetryService(
                FabricLoader.getInstance().getConfigDir(),
                "1.21.5",
                FabricLoader.getInstance().getModContainer("fabricloader")
                        .map(ModContainer::getMetadata)
                        .map(metadata -> metadata.getVersion().getFriendlyString())
                        .orElse("unknown"));

        ClientLifecycleEvents.CLIENT_STARTED.register(client -> telemetry.start());
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> telemetry.stopCleanly());
        // On disconnect this sends the same no-world, zero-count sample that sampleClient sends
        // when no world is present.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> telemetry.sampleWorld(false, 0));
        ClientTickEvents.END_CLIENT_TICK.register(CreativeModeTelemetryClient::sampleClient);
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_429) {
                addSettingsButton(client, screen, Screens.getButtons(screen));
            }
        });
    }

    private static void sampleClient(class_310 client) {
        // Both values must be non-null before a live world is reported, and the second check keeps
        // the call below from dereferencing null.
        if (client.field_1687 == null || client.method_1562() == null) {
            telemetry.sampleWorld(false, 0);
            return;
        }
        telemetry.sampleWorld(true, client.method_1562().method_2880().size());
    }

    private static void addSettingsButton(class_310 client, class_437 parent, List<class_339> buttons) {
        class_2561 label = class_2561.method_43470("CreativeMode Privacy...");
        // An existing class_4185 with matching text is reused, so repeat calls add no second
        // button.
        class_4185 privacyButton = buttons.stream()
                .filter(class_4185.class::isInstance)
                .map(class_4185.class::cast)
                .filter(button -> button.method_25369().getString().equals(label.getString()))
                .findFirst()
                .orElse(null);

        // The Done button is found by its translated "gui.done" text, so the match follows the
        // active language.
        String doneLabel = class_2561.method_43471("gui.done").getString();
        class_4185 doneButton = buttons.stream()
                .filter(class_4185.class::isInstance)
                .map(class_4185.class::cast)
                .filter(button -> button.method_25369().getString().equals(doneLabel))
                .findFirst()
                .orElse(null);
        // Without a Done button there is no row to join, so the screen is left unchanged.
        if (doneButton == null) {
            return;
        }

        if (privacyButton == null) {
            // The x of 0 and width of 150 are overwritten by layoutFooterButtons.
            privacyButton = class_4185.method_46430(label, button -> client.method_1507(new TelemetrySettingsScreen(parent, telemetry)))
                    .method_46434(0, doneButton.method_46427(), 150, doneButton.method_25364())
                    .method_46431();
            buttons.add(privacyButton);
        }
        // The lambda below needs an effectively final variable, because privacyButton is
        // reassigned above.
        class_4185 footerPrivacyButton = privacyButton;

        // Re-apply the layout before every render so it follows screen resizes and other layout changes.
        layoutFooterButtons(parent, doneButton, footerPrivacyButton);
        ScreenEvents.beforeRender(parent).register((screen, context, mouseX, mouseY, delta) ->
                layoutFooterButtons(screen, doneButton, footerPrivacyButton));
    }

    // Splits the footer row evenly between the privacy button (left) and the Done button (right).
    private static void layoutFooterButtons(class_437 parent, class_4185 doneButton, class_4185 privacyButton) {
        int spacing = 8;
        // For a 400-wide screen, footerWidth is min(308, 388) = 308, each button is (308 - 8) / 2
        // = 150 wide, and left is 46, so Done lands at 46 + 150 + 8 = 204.
        int footerWidth = Math.min(308, parent.field_22789 - 12);
        int width = (footerWidth - spacing) / 2;
        int left = (parent.field_22789 - footerWidth) / 2;
        privacyButton.method_46421(left);
        // Privacy copies Done's y so both sit on one row, and Done's own y and height stay
        // untouched.
        privacyButton.method_46419(doneButton.method_46427());
        privacyButton.method_25358(width);

        doneButton.method_46421(left + width + spacing);
        doneButton.method_25358(width);
    }
}
