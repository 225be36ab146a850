/*
 * Draws the body of an outlined button. It is a Box that carries the outlined button background
 * drawable and a click modifier firing the captured action. Inside it sits the label drawn by
 * OutlinedButton$1$1, centered. The text and style are captured here only to be handed on to that
 * inner lambda.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GlanceNewsListWidgetContentKt$OutlinedButton$1 implements Function2 {
    final Action $onClick;
    final String $text;
    final TextStyle $textStyle;

    public GlanceNewsListWidgetContentKt$OutlinedButton$1(Action action, String str, TextStyle textStyle) {
        this.$onClick = action;
        this.$text = str;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same skip rule as the label applies: low two bits equal to 2 while the composer is
        // skipping means the group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The background is applied first and clickable second, so the click action is
            // attached to the same Box that shows the background.
            GlanceModifier modifier = ActionKt.clickable(BackgroundKt.background_PLcKuY0$default$ar$ds(GlanceModifier.Companion, new AndroidResourceImageProvider(com.google.android.apps.magazines.R.drawable.outlined_button_background)), this.$onClick);
            // Alignment.Center centers the padded label inside the Box; the flag value 384 is
            // passed as given.
            BoxKt.Box(modifier, Alignment.Center, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-1445713050, new GlanceNewsListWidgetContentKt$OutlinedButton$1$1(this.$text, this.$textStyle), composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
