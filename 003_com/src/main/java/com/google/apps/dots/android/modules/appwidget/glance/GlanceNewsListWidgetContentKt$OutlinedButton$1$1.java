/*
 * Draws the button label: the captured text in the captured style, padded 17 dp at the start, 11
 * dp at top and bottom and 16 dp at the end.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.PaddingKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GlanceNewsListWidgetContentKt$OutlinedButton$1$1 implements Function2 {
    final String $text;
    final TextStyle $textStyle;

    public GlanceNewsListWidgetContentKt$OutlinedButton$1$1(String str, TextStyle textStyle) {
        this.$text = str;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing changed
        // and the group is skipped instead of redrawn; for example, flags of 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            GlanceModifier modifier = PaddingKt.padding_qDBjuR0(GlanceModifier.Companion, 17.0f, 11.0f, 16.0f, 11.0f);
            // The final 8 is passed as given.
            TextKt.Text(this.$text, modifier, this.$textStyle, 0, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
