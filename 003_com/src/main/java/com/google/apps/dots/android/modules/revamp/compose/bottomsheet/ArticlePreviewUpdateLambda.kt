/*
 * Holds a WebPageSummary, so this object can be passed wherever a composable is expected and draw
 * ArticlePreview later.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/** Recomposes [ArticlePreview] for the captured [WebPageSummary]. */
class ArticlePreviewUpdateLambda(private val summary: WebPageSummary) {
    @Composable
    operator fun invoke() {
        ArticlePreview(summary)
    }
}
