/*
 * Captures a card and a modifier in a composable lambda that renders TitleText with them only when
 * invoked.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

fun titleTextLambda(card: NewsContentItem, modifier: GlanceModifier): @Composable() () -> Unit =
    @Composable
{ TitleText(card, modifier) }
