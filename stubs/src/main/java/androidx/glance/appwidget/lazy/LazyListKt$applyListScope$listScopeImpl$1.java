package androidx.glance.appwidget.lazy;
/*
 * Stand-in for the Glance app-widget library (not served by the registry), with only the members the
 * project calls. Glance is a widget renderer: this stand-in draws nothing; composables run their
 * content once, in order (as the Compose runtime stand-in does), and modifiers only chain.
 */

import java.util.ArrayList;
import java.util.List;

/** The scope a LazyColumn's content fills: its items' composable blocks, in order. */
public final class LazyListKt$applyListScope$listScopeImpl$1 {
    /** Each entry is an item's block, run as (item scope, composer, changed). */
    final List<kotlin.jvm.functions.Function3> items = new ArrayList<>();
}
