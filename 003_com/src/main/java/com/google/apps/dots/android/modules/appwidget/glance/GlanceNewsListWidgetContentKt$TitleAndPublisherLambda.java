/*
 * Keeps the item, modifier and changed flags of one TitleAndPublisher call so it can be drawn
 * again with a new Composer. invoke drops its integer argument and reuses the stored values.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsListWidgetContentKt$TitleAndPublisherLambda implements Function2 {
    /**
     * The flags value from the original call.
     */
    public final int $$changed;
    public final NewsContentItem item;
    public final GlanceModifier modifier;

    public GlanceNewsListWidgetContentKt$TitleAndPublisherLambda(NewsContentItem newsContentItem, GlanceModifier glanceModifier, int i) {
        this.item = newsContentItem;
        this.modifier = glanceModifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NewsContentItem newsContentItem = this.item;
        GlanceModifier glanceModifier = this.modifier;
        int i = this.$$changed;
        // The stored flags have their lowest bit set before updateChangedFlags, so a stored 0 goes
        // in as 1.
        GlanceNewsListWidgetContentKt.TitleAndPublisher(newsContentItem, glanceModifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
