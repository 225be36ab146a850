package com.google.apps.dots.android.modules.appwidget.glance

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContent
import com.google.apps.dots.android.modules.appwidget.glance.proto.`NewsContent$Builder`
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem

/**
 * The widget state after a fill: when the account changed, the fetched articles replace the stored
 * ones; otherwise the stored state stays as it is.
 */
fun NewsContent.withArticles(accountChanged: Boolean, articles: List<Any>): NewsContent =
    if (!accountChanged) {
        this
    } else {
        ((toBuilder() as `NewsContent$Builder`)
            .clearNewsArticles()
            .addAllNewsArticles(articles.filterIsInstance<NewsContentItem>())
            .build()) as NewsContent
    }
