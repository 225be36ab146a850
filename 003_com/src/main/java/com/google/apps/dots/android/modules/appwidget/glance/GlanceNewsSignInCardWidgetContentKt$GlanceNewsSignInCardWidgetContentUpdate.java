/*
 * Restart block for the top-level sign-in card: it keeps the start intent and changed flags and,
 * when the recompose scope invokes it, calls GlanceNewsSignInCardWidgetContent again with them,
 * with bit 0 set so the card is redrawn rather than skipped.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsSignInCardWidgetContentKt$GlanceNewsSignInCardWidgetContentUpdate implements Function2 {
    public final Intent intent;
    public final int changed;

    public GlanceNewsSignInCardWidgetContentKt$GlanceNewsSignInCardWidgetContentUpdate(Intent intent, int changed) {
        this.intent = intent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        GlanceNewsSignInCardWidgetContentKt.GlanceNewsSignInCardWidgetContent(this.intent, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
