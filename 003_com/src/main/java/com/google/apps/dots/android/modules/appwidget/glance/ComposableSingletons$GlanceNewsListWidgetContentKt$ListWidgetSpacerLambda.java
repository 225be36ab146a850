/*
 * Composable list-item content that draws a fixed 8dp tall spacer, used as a single shared
 * instance to separate rows in the news list widget.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$1$1$2$1;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ListWidgetSpacerLambda implements Function3 {
    public static final ListWidgetSpacerLambda INSTANCE = new ListWidgetSpacerLambda();

    public ListWidgetSpacerLambda() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as the lazy-list item scope, the Composer, and an int of change
        // flags; only the Composer is used.
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ((LazyListKt$applyListScope$1$1$2$1) obj).getClass();
        SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.height_3ABfNKs(GlanceModifier.Companion, 8.0f), composer, 0);
        return Unit.INSTANCE;
    }
}
