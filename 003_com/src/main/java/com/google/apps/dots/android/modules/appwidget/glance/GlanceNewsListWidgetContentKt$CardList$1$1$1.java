/*
 * Draws one card of the news list. It is called with an item scope, an index, a Composer and a
 * flags value. It uses the index to pick the card from the captured list, then draws it with
 * NewsCard, passing along the start intent and share helper that CardList captured.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$1$1$2$1;

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class GlanceNewsListWidgetContentKt$CardList$1$1$1 implements Function4 {
    final List $cards;
    final Intent $startIntent;
    final ShareUrisUtilShim $shareUrisUtilShim;

    public GlanceNewsListWidgetContentKt$CardList$1$1$1(List list, Intent intent, ShareUrisUtilShim shareUrisUtilShim) {
        this.$cards = list;
        this.$startIntent = intent;
        this.$shareUrisUtilShim = shareUrisUtilShim;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyListKt$applyListScope$1$1$2$1 itemScope = (LazyListKt$applyListScope$1$1$2$1) obj;
        // The index must be within the bounds of $cards, or List.get throws
        // IndexOutOfBoundsException; for example, index 2 on a three-card list selects the third
        // card.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // getClass here only acts as a null check, throwing NullPointerException if no item scope
        // was passed.
        itemScope.getClass();
        // The fourth argument was read above but is not forwarded; NewsCard always gets 0 as its
        // flags.
        GlanceNewsListWidgetContentKt.NewsCard((NewsContentItem) this.$cards.get(intValue), this.$startIntent, this.$shareUrisUtilShim, composer, 0);
        return Unit.INSTANCE;
    }
}
