/*
 * Top-level column content of the sign-in card: it tags the start intent through
 * addWidgetEventExtras, then draws the shared header and the card content, handing both the same
 * intent object.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScopeImplInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsSignInCardWidgetContentKt$SignInCardWidgetContent implements Function3 {
    final Intent $startIntent;

    public GlanceNewsSignInCardWidgetContentKt$SignInCardWidgetContent(Intent intent) {
        this.$startIntent = intent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ColumnScopeImplInstance columnScopeImplInstance = (ColumnScopeImplInstance) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        columnScopeImplInstance.getClass();
        Intent intent = this.$startIntent;
        GlanceNewsWidgetHelper.addWidgetEventExtras(intent, "signInButton");
        // The header's phone check uses the context from LocalContext, the same test ContentColumn
        // applies before showing the body.
        NewsWidgetSharedUtilsKt.Header__jt2gSs(intent, "quickViewNewsHeader", NewsWidgetSharedUtilsKt.isDeviceCategoryPhone((Context) composer.consume(CompositionLocalsKt.LocalContext), composer), 0.0f, composer, 48, 8);
        // defaultWeight lets the content take the height the header leaves in the column.
        GlanceNewsSignInCardWidgetContentKt.Content(intent, ColumnScopeImplInstance.defaultWeight$ar$ds(GlanceModifier.Companion), composer, 0);
        return Unit.INSTANCE;
    }
}
