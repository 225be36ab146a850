package androidx.glance.text;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;

/** The Text composable: a leaf. */
public final class TextKt {
    private TextKt() {}

    public static void Text(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {}
}
