/*
 * Wraps TitleAndImageVertical for one card and modifier in a composable lambda that renders it
 * only when invoked.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

fun titleAndImageVerticalLambda(card: NewsContentItem,
        modifier: GlanceModifier): @Composable() () -> Unit = @Composable
{ TitleAndImageVertical(card, modifier) }
