/*
 * Column content of the sign-in card: it may draw the body followed by an 8 dp spacer, then always
 * draws the sign-in button with the same start intent. Orientation is the value Content read from
 * the configuration when it built this lambda, while the phone check runs in the composition on
 * every call.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsSignInCardWidgetContentKt$ContentColumn implements Function3 {
    final Context $context;
    final Intent $startIntent;
    final GlanceModifier $modifier;
    final int $orientation;

    public GlanceNewsSignInCardWidgetContentKt$ContentColumn(Context context, int orientation, Intent intent, GlanceModifier glanceModifier) {
        this.$context = context;
        this.$orientation = orientation;
        this.$startIntent = intent;
        this.$modifier = glanceModifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ColumnScopeImplInstance columnScopeImplInstance = (ColumnScopeImplInstance) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        columnScopeImplInstance.getClass();
        // The conditional sits in a replace group so the body and spacer can appear or vanish
        // between runs without disturbing the button's place in the composition.
        composer.startReplaceGroup(-451560826);
        // The body is shown unless a phone is held in landscape orientation.
        if (!NewsWidgetSharedUtilsKt.isDeviceCategoryPhone(this.$context, composer) || this.$orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Body gets the modifier Content was given, not Content's fillMaxWidth version.
            GlanceNewsSignInCardWidgetContentKt.Body(this.$startIntent, this.$modifier, composer, 0);
            SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.height_3ABfNKs(GlanceModifier.Companion, 8.0f), composer, 0);
        }
        composer.endReplaceGroup();
        NewsWidgetSharedUtilsKt.SignInButton(this.$startIntent, composer, 0);
        return Unit.INSTANCE;
    }
}
