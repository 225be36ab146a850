package androidx.glance.color;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.unit.ColorProvider;

/** The widget's colour scheme (only the colour the project reads). */
public class ColorProviders {
    public final ColorProvider primary;

    public ColorProviders(ColorProvider primary) {
        this.primary = primary;
    }
}
