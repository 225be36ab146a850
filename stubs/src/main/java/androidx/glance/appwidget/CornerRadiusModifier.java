package androidx.glance.appwidget;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;

/** Rounds the view's corners (dp). */
public final class CornerRadiusModifier implements GlanceModifier.Element {
    public final float radius;

    public CornerRadiusModifier(float radius) {
        this.radius = radius;
    }
}
