/*
 * Stores the start intent and changed flags of one MoreNewsForYouButton call so the button can be
 * drawn again with a new Composer. The integer argument of invoke is read and dropped.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsListWidgetContentKt$MoreNewsForYouButtonLambda implements Function2 {
    public final int changed;
    public final Intent startIntent;

    public GlanceNewsListWidgetContentKt$MoreNewsForYouButtonLambda(Intent intent, int i) {
        this.startIntent = intent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Intent intent = this.startIntent;
        int i = this.changed;
        // The stored flags get their lowest bit set before updateChangedFlags, so a stored 0 is
        // passed in as 1.
        GlanceNewsListWidgetContentKt.MoreNewsForYouButton(intent, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
