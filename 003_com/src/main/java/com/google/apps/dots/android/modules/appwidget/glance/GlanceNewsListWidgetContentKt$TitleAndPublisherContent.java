/*
 * Column content for one news card: it draws the item's title, then a spacer with the column's
 * default weight, then the item's publisher details, so the spacer takes up the leftover height
 * and pushes the publisher details to the bottom of the column.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.SpacerKt;

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsListWidgetContentKt$TitleAndPublisherContent implements Function3 {
    final NewsContentItem $card;

    public GlanceNewsListWidgetContentKt$TitleAndPublisherContent(NewsContentItem newsContentItem) {
        this.$card = newsContentItem;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ColumnScopeImplInstance columnScopeImplInstance = (ColumnScopeImplInstance) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // getClass on a null scope throws NullPointerException, so a missing scope fails here.
        columnScopeImplInstance.getClass();
        NewsContentItem newsContentItem = this.$card;
        String title = newsContentItem.title_;
        // A null title throws NullPointerException here, before anything is drawn.
        title.getClass();
        GlanceNewsListWidgetContentKt.Title(title, composer, 0);
        SpacerKt.Spacer$ar$ds$a0caae6b_0(ColumnScopeImplInstance.defaultWeight$ar$ds(GlanceModifier.Companion), composer, 0);
        GlanceNewsListWidgetContentKt.PublisherDetails(newsContentItem, composer, 0);
        return Unit.INSTANCE;
    }
}
