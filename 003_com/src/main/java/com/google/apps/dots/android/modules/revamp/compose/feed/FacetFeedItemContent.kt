package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.compose.ui.dividers.WithDividers
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import `j$`.util.Optional

/**
 * One grid item in a facet feed, logged as a section visual element. Dividers are chosen by
 * WithDividers from card and its neighbours prev and next; either neighbour may be null.
 */
internal class FacetFeedItemContent(
    private val sectionId: String?,
    private val card: Card,
    private val prev: Card?,
    private val next: Card?,
    private val content: @Composable () -> Unit,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) = with(scope) {
        // animateItem is added to the modifier from VisualElement so the grid animates this item
        // when it is added, removed or moved.
        VisualElement(
            data = VisualElementData.sectionVe(107861, sectionId, Optional.empty()),
        ) { modifier ->
            Column(
                modifier = modifier.animateItem(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WithDividers(card, prev, next, content = { content() })
            }
        }
    }
}
