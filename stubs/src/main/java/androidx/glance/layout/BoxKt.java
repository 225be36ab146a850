package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import kotlin.jvm.functions.Function2;

/** The Box composable. */
public final class BoxKt {
    private BoxKt() {}

    /** Runs the content. */
    public static void Box(GlanceModifier modifier, Alignment contentAlignment, Function2 content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
