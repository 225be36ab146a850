package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.wrapContentHeight
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

/**
 * Places a news card title at the top of a column and fills the remaining height with a spacer.
 */
internal class TitleWithoutImageContent(private val card: NewsContentItem) {
  @Composable
  operator fun ColumnScope.invoke() {
    val glanceModifier = GlanceModifier
    val modifier = glanceModifier.fillMaxWidth().wrapContentHeight()
    TitleText(card, modifier)
    // The spacer's default weight takes all height left after the title, which keeps the title
    // pinned to the top of the column.
    Spacer(glanceModifier.defaultWeight())
  }
}
