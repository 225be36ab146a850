/*
 * Lays out one news card in the list as a full-width box with a 28-unit corner radius. The box
 * wraps the clickable row built by NewsCard$1$1. The 8-unit spacer after it separates each card
 * from the next one in the list.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.CornerRadiusKt;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsSignInListWidgetContentKt$NewsCard$1 implements Function3 {
    final Intent startIntent;

    public GlanceNewsSignInListWidgetContentKt$NewsCard$1(Intent intent) {
        startIntent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeImplInstance columnScope = (ColumnScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        columnScope.getClass();
        GlanceModifier.Companion companion = GlanceModifier.Companion;
        // The inner row lambda is remembered under a fixed key, so it is not rebuilt on every
        // recomposition of this column. It captures the same start intent passed to this card.
        BoxKt.Box(CornerRadiusKt.cornerRadius_3ABfNKs(SizeModifiersKt.fillMaxWidth(companion), 28.0F), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-326776300, new GlanceNewsSignInListWidgetContentKt$NewsCard$1$1(startIntent), composer), composer, 384, 2);
        // Sits after the box inside the same column, so the gap appears below each card, including
        // the last one.
        SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.height_3ABfNKs(companion, 8.0F), composer, 0);
        return Unit.INSTANCE;
    }
}
