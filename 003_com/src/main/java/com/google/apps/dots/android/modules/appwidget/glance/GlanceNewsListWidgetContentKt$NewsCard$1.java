/*
 * Builds one card inside the list's column. The card is a full-width row 120 dp tall, with a
 * rounded-corner background drawable, holding the title, the publisher and an optional image. An 8
 * dp gap follows before the next card. The caller's modifier is the starting point, so its
 * settings come first and the fixed width, background, height and padding are chained after it.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.PaddingKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$NewsCard$1 implements Function3 {
    final NewsContentItem $card;
    final GlanceModifier $modifier;

    public GlanceNewsListWidgetContentKt$NewsCard$1(GlanceModifier glanceModifier, NewsContentItem newsContentItem) {
        this.$modifier = glanceModifier;
        this.$card = newsContentItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeImplInstance columnScope = (ColumnScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        columnScope.getClass();
        // The modifiers are chained in this order: full width, then the background drawable, then
        // the 120 dp height, then padding last.
        GlanceModifier padding = PaddingKt.padding_3ABfNKs$ar$ds(SizeModifiersKt.height_3ABfNKs(BackgroundKt.background_PLcKuY0$default$ar$ds(SizeModifiersKt.fillMaxWidth(this.$modifier), new AndroidResourceImageProvider(com.google.android.apps.magazines.R.drawable.news_list_widget_item_round_corners_background)), 120.0f));
        // The row's content is the NewsCard$1$1 lambda built for this card and remembered under a
        // fixed key; the flag value 3072 is passed as given.
        RowKt.Row_lMAjyxE(padding, 0, 0, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1365834468, new GlanceNewsListWidgetContentKt$NewsCard$1$1(this.$card), composer), composer, 3072, 0);
        // The gap is placed after every card, including the last one, so it also separates the
        // final card from the button below it.
        SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.height_3ABfNKs(GlanceModifier.Companion, 8.0f), composer, 0);
        return Unit.INSTANCE;
    }
}
