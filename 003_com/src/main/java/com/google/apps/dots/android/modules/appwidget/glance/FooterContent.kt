/*
 * Lays out a card's footer as a full-width row of publisher details. Only when the card has story
 * info, it adds a 48dp full-coverage icon that starts the given intent when tapped. One
 * storyInfoOrNull check sets the row's padding, and the same check decides whether the icon
 * appears, so spacing and icon stay in step.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.currentComposer
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.unit.ResourceColorProvider

import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.appwidget.glance.proto.storyInfoOrNull

@Composable
private fun RowScope.footerContent(card: NewsContentItem, intent: Intent) {
    // With story info, the row keeps only 4dp of bottom padding, because the icon that follows
    // supplies the end and bottom spacing. Without story info, the row pads 16dp at its end and
    // bottom itself.
    Row(
        modifier = GlanceModifier.fillMaxWidth()
            .then(
                if (card.storyInfoOrNull != null)
                    GlanceModifier.padding(bottom = 4.dp)
                else
                    GlanceModifier.padding(end = 16.dp, bottom = 16.dp)
            )
    ) {
        GlanceNewsListWidgetContentKt.PublisherDetails(card, currentComposer, 0)
    }

    if (card.storyInfoOrNull != null) {
        // The padding sits inside the 48dp size. That leaves 48 − 8 − 16 = 24dp for the icon on
        // each axis, which matches the 24dp drawable. The tap uses its own ripple drawable, and
        // the content description comes from a string resource.
        Image(
            provider = ImageProvider(R.drawable.ic_full_coverage_24),
            contentDescription = LocalContext.current
                .getString(R.string.glance_widget_article_full_coverage_icon),
            modifier = GlanceModifier.size(48.dp)
                .clickable(
                    onClick = actionStartActivity(intent),
                    rippleOverride = R.drawable.news_card_widget_fc_ripple
                )
                .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            colorFilter = ColorFilter.tint(
                ResourceColorProvider(R.color.news_widget_full_coverage_icon_color)
            ),
        )
    }
}
