/*
 * Wraps a facet card and its callbacks as a composable function object that, when invoked, draws
 * the card with the generic Card composable.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.compose.ui.Card
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

internal class FeedFacetCardContent(
    private val facetCard: Card,
    private val callbacks: CardCallbacks
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Card(facetCard, callbacks)
    }
}
