/*
 * Restart block for Content: it stores the intent, modifier and changed flags of the last call,
 * and when the recompose scope invokes it, it calls Content again with them, setting bit 0 of the
 * flags so that run is forced. The second invoke argument is cast and then ignored.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceNewsSignInCardWidgetContentKt$ContentUpdate implements Function2 {
    public final Intent intent;
    public final GlanceModifier modifier;
    public final int changed;

    public GlanceNewsSignInCardWidgetContentKt$ContentUpdate(Intent intent, GlanceModifier glanceModifier, int changed) {
        this.intent = intent;
        this.modifier = glanceModifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        GlanceNewsSignInCardWidgetContentKt.Content(this.intent, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
