/*
 * Stacks a card's full-width image, 90dp tall with 16dp rounded corners, above its title, with a
 * 16dp gap between them.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.wrapContentHeight

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

@Composable
private fun ColumnScope.titleAndImageVerticalContent(card: NewsContentItem) {
    Image(
        card,
        GlanceModifier.fillMaxWidth()
            .height(90.dp)
            .cornerRadius(16.dp)
    )
    Spacer(GlanceModifier.height(16.dp))
    TitleText(
        card,
        GlanceModifier.fillMaxWidth()
            .wrapContentHeight()
    )
    // The weighted Spacer takes the column height that remains. This keeps the image and the
    // title, which wraps to its own height, pinned to the top.
    Spacer(GlanceModifier.defaultWeight())
}
