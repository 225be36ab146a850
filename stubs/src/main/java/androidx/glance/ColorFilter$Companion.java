package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.unit.ColorProvider;

/** ColorFilter.Companion. */
public final class ColorFilter$Companion {
    private ColorFilter$Companion() {}

    /** A filter that tints the image with the given colour. */
    public static ColorFilter tint$ar$ds(ColorProvider colorProvider) {
        return new ColorFilter(colorProvider);
    }
}
