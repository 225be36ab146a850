package androidx.glance.appwidget.lazy;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** LazyColumn: fills its scope, then runs every item in order. */
public final class LazyListKt {
    private LazyListKt() {}

    public static void LazyColumn_EiNPFjs$ar$ds$c9f2229d_0(GlanceModifier modifier, Function1 content, Composer composer, int changed) {
        LazyListKt$applyListScope$listScopeImpl$1 scope = new LazyListKt$applyListScope$listScopeImpl$1();
        content.invoke(scope);
        for (Function3 item : scope.items) {
            item.invoke(LazyListKt$applyListScope$1$1$2$1.INSTANCE, composer, 0);
        }
    }
}
