package androidx.glance.semantics;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;

/** Semantics set on a view. */
public final class SemanticsModifier implements GlanceModifier.Element {
    public final SemanticsConfiguration configuration;

    public SemanticsModifier(SemanticsConfiguration configuration) {
        this.configuration = configuration;
    }
}
