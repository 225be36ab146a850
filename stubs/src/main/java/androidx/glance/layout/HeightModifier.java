package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;
import androidx.glance.unit.Dimension;

/** The view's height. */
public final class HeightModifier implements GlanceModifier.Element {
    public final Dimension height;

    public HeightModifier(Dimension height) {
        this.height = height;
    }
}
