package androidx.glance;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.unit.ColorProvider;

/** A tint applied to an image. */
public final class ColorFilter {
    public final ColorProvider colorProvider;

    public ColorFilter(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    /** ColorFilter.tint as Kotlin callers name it. */
    public static ColorFilter tint(ColorProvider colorProvider) {
        return new ColorFilter(colorProvider);
    }
}
