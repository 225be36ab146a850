/*
 * Column content for the sign-in card's body that picks one placeholder image by device: phones
 * and foldables get the text placeholder stretched to full width with the column's default weight,
 * and other devices get a portrait or landscape image, chosen by the flags captured at
 * construction. Each branch logs its choice at info level and sits in its own replace group with a
 * distinct key, so when the flags differ between runs the composer replaces the whole group
 * instead of reusing the other branch's slots.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.SizeModifiersKt;

import com.google.android.apps.magazines.R;
import com.google.common.flogger.GoogleLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class GlanceNewsSignInCardWidgetContentKt$BodyContent implements Function3 {
    final boolean $isPhoneOrFoldable;
    final boolean $isPortrait;

    public GlanceNewsSignInCardWidgetContentKt$BodyContent(boolean isPhoneOrFoldable, boolean isPortrait) {
        this.$isPhoneOrFoldable = isPhoneOrFoldable;
        this.$isPortrait = isPortrait;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ColumnScopeImplInstance columnScopeImplInstance = (ColumnScopeImplInstance) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        columnScopeImplInstance.getClass();
        // The phone/foldable check comes before orientation, so a phone in landscape still takes
        // this branch.
        if (this.$isPhoneOrFoldable) {
            composer.startReplaceGroup(62695205);
            ((GoogleLogger.Api) GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsSignInCardWidgetContentKt$Body$1", "invoke", 75, "GlanceNewsSignInCardWidgetContent.kt")).log("Device category is phone/foldable");
            GlanceNewsSignInCardWidgetContentKt.ArticleImagePlaceholder(R.drawable.news_card_widget_text_placeholder, ColumnScopeImplInstance.defaultWeight$ar$ds(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion)), composer, 0, 0);
            // Every startReplaceGroup must be matched by endReplaceGroup on the same path, or the
            // composer's group structure is left unbalanced.
            composer.endReplaceGroup();
        } else if (this.$isPortrait) {
            composer.startReplaceGroup(62964502);
            ((GoogleLogger.Api) GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsSignInCardWidgetContentKt$Body$1", "invoke", 82, "GlanceNewsSignInCardWidgetContent.kt")).log("Device is in portrait mode");
            // defaults 2 marks the modifier as defaulted, so ArticleImagePlaceholder replaces this
            // null with GlanceModifier.Companion.
            GlanceNewsSignInCardWidgetContentKt.ArticleImagePlaceholder(R.drawable.news_card_widget_placeholder_portrait, null, composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(63150068);
            ((GoogleLogger.Api) GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsSignInCardWidgetContentKt$Body$1", "invoke", 86, "GlanceNewsSignInCardWidgetContent.kt")).log("Device is in landscape mode");
            GlanceNewsSignInCardWidgetContentKt.ArticleImagePlaceholder(R.drawable.news_card_widget_placeholder_landscape, null, composer, 0, 2);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
