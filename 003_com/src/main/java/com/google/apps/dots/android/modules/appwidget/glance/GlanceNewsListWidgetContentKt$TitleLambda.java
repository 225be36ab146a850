/*
 * Keeps the text and changed flags of one Title call and draws Title again with them on a given
 * Composer, ignoring the integer argument of invoke.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsListWidgetContentKt$TitleLambda implements Function2 {
    public final int changed;
    public final String text;

    public GlanceNewsListWidgetContentKt$TitleLambda(String str, int i) {
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.text;
        int i = this.changed;
        // The lowest bit of the stored flags is set before updateChangedFlags, so a stored 0 is
        // passed in as 1.
        GlanceNewsListWidgetContentKt.Title(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
