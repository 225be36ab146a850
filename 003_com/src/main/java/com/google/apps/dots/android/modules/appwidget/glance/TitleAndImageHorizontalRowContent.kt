/*
 * Draws a card's title and image side by side. The title takes whatever row width is left after a
 * fixed 16dp gap and a 100dp square image with 16dp rounded corners. So on a 300dp row, the title
 * gets 184dp.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.size
import androidx.glance.layout.width

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

@Composable
fun RowScope.titleAndImageHorizontalRowContent(card: NewsContentItem) {
    TitleText(
        card,
        GlanceModifier.defaultWeight()
    )
    Spacer(GlanceModifier.width(16.dp))
    Image(
        card,
        GlanceModifier.size(100.dp)
            .cornerRadius(16.dp)
    )
}
