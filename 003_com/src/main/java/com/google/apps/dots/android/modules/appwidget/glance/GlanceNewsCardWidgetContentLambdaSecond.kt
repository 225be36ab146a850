package com.google.apps.dots.android.modules.appwidget.glance

import android.content.Intent

import androidx.compose.runtime.Composable

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim

/**
 * Builds the same deferred call to GlanceNewsCardWidgetContent as the First variant. It captures
 * all four arguments, so each time the returned lambda is invoked it renders the card widget with
 * them.
 */
fun glanceNewsCardWidgetContentLambdaSecond(cards: List<NewsContentItem>,
        startIntent: Intent, shareUrisUtilShim: ShareUrisUtilShim,
        workerScheduler: GlanceNewsWidgetWorkerScheduler): @Composable() () -> Unit = @Composable
{ GlanceNewsCardWidgetContent(cards, startIntent, shareUrisUtilShim, workerScheduler) }
