/*
 * Builds the column content of the signed-out news list widget. It first tags the start intent
 * with a sign-in button event. It then lays out a header, a weighted list body, an 8-unit spacer
 * and the sign-in button, in that order. The intent object passed to addWidgetEventExtras is the
 * same one handed to the header, the body and the button.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsSignInListWidgetContentKt$GlanceNewsSignInListWidgetContent$1 implements Function3 {
    /**
     * Captured when the column content is created and reused on every invocation of this lambda.
     */
    final Intent startIntent;

    public GlanceNewsSignInListWidgetContentKt$GlanceNewsSignInListWidgetContent$1(Intent intent) {
        startIntent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeImplInstance columnScope = (ColumnScopeImplInstance) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        columnScope.getClass();
        Intent intent = startIntent;
        // Runs on every invocation, before any child receives the intent.
        GlanceNewsWidgetHelper.addWidgetEventExtras(intent, "signInButton");
        // The phone and landscape checks read from the composer, so they sit in their own replace
        // group that closes before the header is emitted.
        composer.startReplaceGroup(1212413820);
        // Phone in a non-landscape card size
        boolean isPhonePortrait = NewsWidgetSharedUtilsKt.isDeviceCategoryPhone((Context) composer.consume(CompositionLocalsKt.LocalContext), composer) && !NewsWidgetSharedUtilsKt.isCardLandscapeSize$ar$ds(composer);
        composer.endReplaceGroup();
        NewsWidgetSharedUtilsKt.Header__jt2gSs(intent, "listViewNewsHeader", isPhonePortrait, 0.0F, composer, 48, 8);
        GlanceModifier.Companion companion = GlanceModifier.Companion;
        // defaultWeight gives the body the height left in the column, which keeps the spacer and
        // sign-in button at the bottom.
        GlanceNewsSignInListWidgetContentKt.Body$ar$ds(ColumnScopeImplInstance.defaultWeight$ar$ds(companion), intent, composer, 6);
        SpacerKt.Spacer$ar$ds$a0caae6b_0(SizeModifiersKt.height_3ABfNKs(companion, 8.0F), composer, 0);
        NewsWidgetSharedUtilsKt.SignInButton(intent, composer, 0);
        return Unit.INSTANCE;
    }
}
