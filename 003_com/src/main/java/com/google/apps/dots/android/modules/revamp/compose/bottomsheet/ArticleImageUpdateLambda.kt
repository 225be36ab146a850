/*
 * Holds a RowScope together with a WebPageSummary, so that invoking the object as a composable
 * draws ArticleImage for that summary inside the row.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

class ArticleImageUpdateLambda(
    private val scope: RowScope,
    private val summary: WebPageSummary,
) {
    @Composable operator fun invoke() = scope.ArticleImage(summary)
}
