package androidx.glance.action;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;

/** Runs an action when the view is clicked; rippleOverride is 0 for the default ripple. */
public final class ActionModifier implements GlanceModifier.Element {
    public final Action action;
    public final int rippleOverride;

    public ActionModifier(Action action, int rippleOverride) {
        this.action = action;
        this.rippleOverride = rippleOverride;
    }
}
