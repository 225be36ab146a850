package androidx.glance.layout;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import kotlin.jvm.functions.Function3;

/** The Row composable. */
public final class RowKt {
    private RowKt() {}

    /** Runs the content in the row scope. */
    public static void Row_lMAjyxE(GlanceModifier modifier, int horizontalAlignment, int verticalAlignment, Function3 content, Composer composer, int changed, int defaults) {
        content.invoke(RowScopeImplInstance.INSTANCE, composer, 0);
    }
}
