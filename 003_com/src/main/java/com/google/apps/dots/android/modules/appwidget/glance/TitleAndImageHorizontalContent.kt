/*
 * Puts the title-and-image row at the top of the column with a weighted Spacer after it. Any
 * leftover column height collects below the row instead of stretching it.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

 @Composable
private fun ColumnScope.titleAndImageHorizontalContent(card: NewsContentItem) {
    Row() {
        titleAndImageHorizontalRowContent(card)
    }
    Spacer(GlanceModifier.defaultWeight())
}
