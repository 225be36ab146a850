/*
 * Renders the clickable row inside one placeholder news card. The row fills the width, is 112
 * units tall, has a rounded-corner background drawable and padding, and launches the start intent
 * when tapped. The row's own content comes from a shared singleton lambda rather than from this
 * class.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.layout.PaddingKt;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;

import com.google.android.apps.magazines.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class GlanceNewsSignInListWidgetContentKt$NewsCard$1$1 implements Function2 {
    final Intent startIntent;

    public GlanceNewsSignInListWidgetContentKt$NewsCard$1$1(Intent intent) {
        startIntent = intent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits equal to 2 mean nothing changed. If the composer also allows skipping,
        // the row from the last composition is kept and no row is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifiers apply in this order: fill width, background, height 112, padding, then the
            // click action, so the whole padded card is the tap target.
            RowKt.Row_lMAjyxE(ActionKt.clickable(PaddingKt.padding_3ABfNKs$ar$ds(SizeModifiersKt.height_3ABfNKs(BackgroundKt.background_PLcKuY0$default$ar$ds(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), new AndroidResourceImageProvider(R.drawable.news_list_widget_item_round_corners_background)), 112.0F)), StartActivityIntentActionKt.actionStartActivity$default$ar$ds(startIntent)), 0, 0, ComposableSingletons$GlanceNewsSignInListWidgetContentKt._lambda$_674143112, composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }
}
