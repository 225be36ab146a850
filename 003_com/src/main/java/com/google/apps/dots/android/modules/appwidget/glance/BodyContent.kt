/*
 * Chooses one of three title layouts for a news card inside a widget column, then draws the card's
 * footer under it in every case. Phones and foldables get the title without an image. Other
 * devices get an image above or beside the title, depending on whether the current widget size
 * counts as portrait. Each branch logs which case it took. Every layout gets the same weighted
 * modifier with 16dp end padding, so it fills the height left above the footer.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.util.AndroidUtil

@Composable
 fun ColumnScope.bodyContent(context: Context, card: NewsContentItem, startIntent: Intent) {
    // The foldable check is OR-ed in, so a foldable takes the phone layout even when the category
    // check is false. The size check below runs only when both checks are false.
    if (NewsWidgetSharedUtilsKt.isDeviceCategoryPhone(context, currentComposer) || AndroidUtil.isDeviceFoldable(context)) {
        GlanceNewsWidgetWorker.logger.atInfo().log("Device category is phone")
        TitleWithoutImage(
            card, GlanceModifier
                .defaultWeight()
                .padding(end = 16.dp)
        )
    } else if (NewsWidgetSharedUtilsKt.`isPortraitSize_qzXmJYc`(LocalSize.current.packedValue, currentComposer)) {
        GlanceNewsWidgetWorker.logger.atInfo().log("Device is not phone and in portrait mode")
        TitleAndImageVertical(
            card, GlanceModifier
                .defaultWeight()
                .padding(end = 16.dp)
        )
    } else {
        GlanceNewsWidgetWorker.logger.atInfo().log("Device is not phone and not in portrait mode")
        TitleAndImageHorizontal(
            card, GlanceModifier
                .defaultWeight()
                .padding(end = 16.dp)
        )
    }
    Footer(card, startIntent)
}
