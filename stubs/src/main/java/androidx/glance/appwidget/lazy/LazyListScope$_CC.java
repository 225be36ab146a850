package androidx.glance.appwidget.lazy;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** item { } and items(count) { index -> } of a LazyColumn's scope. */
public final class LazyListScope$_CC {
    private LazyListScope$_CC() {}

    public static void item$default$ar$ds$18b18709_0$ar$class_merging(LazyListKt$applyListScope$listScopeImpl$1 scope, Function3 content) {
        scope.items.add(content);
    }

    public static void items$default$ar$ds$ar$class_merging(LazyListKt$applyListScope$listScopeImpl$1 scope, int count, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            scope.items.add((itemScope, composer, changed) -> {
                itemContent.invoke(itemScope, index, composer, changed);
                return Unit.INSTANCE;
            });
        }
    }
}
