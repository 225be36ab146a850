/*
 * Chooses what a Glance news widget shows from its NewsContent state: a loading layout until the
 * sign-in flag is set, a sign-in prompt when signed out, and articles otherwise. Both the sign-in
 * and article views pick a card or list variant from the current widget size through
 * getWidgetType. Every branch is handed the same launch intent.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.fillMaxSize
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContent
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim

/**
 * Only the card value is ever compared; any other result falls through to the list layouts.
 */
private const val WIDGET_TYPE_CARD = 1
private const val WIDGET_TYPE_LIST = 2

@Composable
fun GlanceNewsWidgetContent(
  intent: Intent,
  shareUrisUtilShim: ShareUrisUtilShim?,
  widgetWorkerScheduler: GlanceNewsWidgetWorkerScheduler
) {
  // The cast throws if the widget state is not a NewsContent.
  val state = LocalState.current as NewsContent
  // Content stays in the loading state until the sign-in state is known.
  if (state.hasUserSignedIn()) {
    if (!state.userSignedIn) SignInContent(intent)
    else {
      val newsArticles = state.newsArticlesList
      NewsArticlesContent(newsArticles, intent, shareUrisUtilShim, widgetWorkerScheduler)
    }
  } else {
    LoadingContent(intent)
  }
}

@Composable
fun LoadingContent(intent: Intent) {
  val context = LocalContext.current
  val modifier = GlanceModifier.fillMaxSize().appWidgetBackground()
  // The event extra is added before the intent is bound as the click action below.
  GlanceNewsWidgetHelper.addWidgetEventExtras(intent, "newsContentLoading")
  // Renders a static XML layout, made full-size and clickable so a tap anywhere starts the intent.
  RemoteViews(context.packageName, R.layout.news_widget_initial_layout).also {
    AndroidRemoteViews(it, modifier.clickable(actionStartActivity(intent)))
  }
}

@Composable
fun NewsArticlesContent(
  articles: List<NewsContentItem>,
  intent: Intent,
  shareUrisUtilShim: ShareUrisUtilShim?,
  widgetWorkerScheduler: GlanceNewsWidgetWorkerScheduler
): Unit =
  when (getWidgetType()) {
    // Only the card variant receives the worker scheduler.
    WIDGET_TYPE_CARD ->
      GlanceNewsCardWidgetContent(articles, intent, shareUrisUtilShim, widgetWorkerScheduler)
    else -> GlanceNewsListWidgetContent(articles, intent, shareUrisUtilShim)
  }

@Composable
fun SignInContent(intent: Intent) {
  when (getWidgetType()) {
    WIDGET_TYPE_CARD -> GlanceNewsSignInCardWidgetContent(intent)
    else -> GlanceNewsSignInListWidgetContent(intent)
  }
}

/** Picks the card layout when the widget is below the card's minimum resize size in both dimensions. */
@Composable
private fun getWidgetType(): Int {
  val context = LocalContext.current
  // getDimension returns pixels; dividing by density gives dp, the unit of LocalSize, so 440px at
  // density 2.0 becomes 220.
  val density = context.resources.displayMetrics.density
  val minimumCardWidth =
    context.resources.getDimension(R.dimen.glance_card_widget_min_resize_width) / density
  val minimumCardHeight =
    context.resources.getDimension(R.dimen.glance_card_widget_min_resize_height) / density
  val localSize = LocalSize.current
  // Both must be smaller: a 200x300 widget against a 250x250 minimum stays a list.
  return if (
    localSize.height.value < minimumCardHeight && localSize.width.value < minimumCardWidth
  )
    WIDGET_TYPE_CARD
  else WIDGET_TYPE_LIST
}
