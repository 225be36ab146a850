/*
 * Draws the last item of the list: the "more news" button. The flags argument is read and ignored,
 * and the button gets the same start intent that CardList hands to each card.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$1$1$2$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$CardList$1$1$2 implements Function3 {
    final Intent $startIntent;

    public GlanceNewsListWidgetContentKt$CardList$1$1$2(Intent intent) {
        this.$startIntent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyListKt$applyListScope$1$1$2$1 itemScope = (LazyListKt$applyListScope$1$1$2$1) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // getClass serves as a null check on the item scope before anything is drawn.
        itemScope.getClass();
        GlanceNewsListWidgetContentKt.MoreNewsForYouButton(this.$startIntent, composer, 0);
        return Unit.INSTANCE;
    }
}
