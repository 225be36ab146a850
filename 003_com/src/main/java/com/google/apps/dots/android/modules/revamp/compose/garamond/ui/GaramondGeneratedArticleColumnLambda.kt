/*
 * Stores an article list and misc callbacks so GaramondGeneratedArticleColumn can be called again
 * when its restart scope reruns.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function2

/** Restarts GaramondGeneratedArticleColumn with the captured arguments when its scope recomposes. */
class GaramondGeneratedArticleColumnLambda(
    val articles: List<GaramondArticle>,
    val miscCallbacks: MiscCallbacks,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The stored list is reused as is, so a rerun shows the articles captured at construction.
        GaramondGeneratedArticleColumn(articles, miscCallbacks)
    }
}
