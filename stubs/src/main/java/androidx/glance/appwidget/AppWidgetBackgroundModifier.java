package androidx.glance.appwidget;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.glance.GlanceModifier;

/** Marks the view as the widget's background. */
public final class AppWidgetBackgroundModifier implements GlanceModifier.Element {
    public static final AppWidgetBackgroundModifier INSTANCE = new AppWidgetBackgroundModifier();

    private AppWidgetBackgroundModifier() {}
}
