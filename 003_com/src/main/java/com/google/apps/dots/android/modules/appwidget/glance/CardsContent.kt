/*
 * Renders the widget's single-card view: a header followed by the body for the card that
 * articleIndex currently points at. The phone check is read once from the local context and passed
 * to the header.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import androidx.compose.runtime.currentComposer
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.ColumnScope

import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim

import kotlin.jvm.internal.Ref

@Composable
fun ColumnScope.cardsContent(
    startIntent: Intent,
    cards: List<NewsContentItem>,
    articleIndex: Ref.IntRef,
    shareUrisUtilShim: ShareUrisUtilShim,
    nextArticleIndex: Int
) {
    val isDeviceCategoryPhone = NewsWidgetSharedUtilsKt.isDeviceCategoryPhone(LocalContext.current, currentComposer)

    NewsWidgetSharedUtilsKt.`Header__jt2gSs`(
        startIntent,
        "quickViewNewsHeader",
        isDeviceCategoryPhone,
        16.dp.value,
        currentComposer, 0, 0
    )
    // articleIndex.element must be in 0 until cards.size, or the list lookup throws.
    // nextArticleIndex goes to Body unchanged, and defaultWeight lets the body fill the height
    // under the header.
    Body(
        cards[articleIndex.element], startIntent, shareUrisUtilShim,
        GlanceModifier
            .defaultWeight(),
        nextArticleIndex
    )
}
