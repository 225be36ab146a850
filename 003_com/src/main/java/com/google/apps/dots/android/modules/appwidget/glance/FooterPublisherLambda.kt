/*
 * Wraps PublisherDetails for one card in a composable RowScope lambda, so a caller can pass the
 * publisher footer as row content without composing it right away.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

fun footerPublisherLambda(card: NewsContentItem): @Composable() RowScope.() -> Unit =
    @Composable
{ GlanceNewsListWidgetContentKt.PublisherDetails(card, currentComposer, 0) }
