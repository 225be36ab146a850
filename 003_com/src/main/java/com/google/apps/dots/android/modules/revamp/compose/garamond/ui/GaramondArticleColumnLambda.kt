/*
 * Stores an article list, font attachment id, callbacks and overline color so
 * GaramondArticleColumn can be called again when its restart scope reruns.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function2

/** Restarts GaramondArticleColumn with the captured arguments when its scope recomposes. */
class GaramondArticleColumnLambda(
    val articles: List<GaramondArticle>,
    val fontAttachmentId: String,
    val miscCallbacks: MiscCallbacks,
    val typefaceCallbacks: TypefaceCallbacksImpl,
    val overlineColor: ModeAwareColor,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The list and values are passed as stored, so a rerun draws the articles captured at
        // construction, not any list the caller holds later.
        GaramondArticleColumn(articles, fontAttachmentId, miscCallbacks, typefaceCallbacks, overlineColor)
    }
}
