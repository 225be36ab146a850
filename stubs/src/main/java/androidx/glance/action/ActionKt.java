package androidx.glance.action;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;

/** The clickable modifiers. */
public final class ActionKt {
    private ActionKt() {}

    public static GlanceModifier clickable(GlanceModifier modifier, Action onClick) {
        return modifier.then(new ActionModifier(onClick, 0));
    }

    public static GlanceModifier clickable(GlanceModifier modifier, Action onClick, int rippleOverride) {
        return modifier.then(new ActionModifier(onClick, rippleOverride));
    }
}
