package com.google.apps.dots.android.modules.appwidget.glance

import android.content.Intent
import androidx.compose.runtime.ComposerImpl
import androidx.glance.GlanceModifier
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim

// The Kotlin forms of the widget's composables that the tree has only in compiled (Java) form: each runs the compiled
// form with a composer of its own (the Compose stand-in's, which runs content once, in order). The flags are the ones
// the compiled callers pass for the same call (no argument changed; widgetContainer's defaults mask 3).

/** The list layout of the signed-in widget. */
fun GlanceNewsListWidgetContent(news: List<NewsContentItem>, intent: Intent, shareUrisUtilShim: ShareUrisUtilShim?) {
  GlanceNewsListWidgetContentKt.GlanceNewsListWidgetContent(news, intent, shareUrisUtilShim, ComposerImpl(), 0)
}

/** The card layout of the signed-out widget. */
fun GlanceNewsSignInCardWidgetContent(intent: Intent) {
  GlanceNewsSignInCardWidgetContentKt.GlanceNewsSignInCardWidgetContent(intent, ComposerImpl(), 0)
}

/** The list layout of the signed-out widget. */
fun GlanceNewsSignInListWidgetContent(intent: Intent) {
  GlanceNewsSignInListWidgetContentKt.GlanceNewsSignInListWidgetContent(intent, ComposerImpl(), 0)
}

/** The widget's container modifier (background, corners, padding) with its default paddings. */
fun widgetContainer(modifier: GlanceModifier): GlanceModifier =
  NewsWidgetSharedUtilsKt.`widgetContainer_WMci_g0$ar$ds$71e5861c_0`(modifier, ComposerImpl(), 3)
