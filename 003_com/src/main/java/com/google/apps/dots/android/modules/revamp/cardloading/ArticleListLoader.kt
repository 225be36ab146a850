/*
 * Declares how card lists are fetched: first an initial batch, then more batches that build on
 * cards already loaded. Both calls return a future whose result type is left open.
 */
package com.google.apps.dots.android.modules.revamp.cardloading

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse
import com.google.apps.dots.android.modules.store.request.`StoreRequest$VersionConstraint` as VersionConstraint
import com.google.common.util.concurrent.ListenableFuture

interface ArticleListLoader {
    /**
     * By default this asks for FRESH data and at most 3 cards.
     */
    fun getInitialCards(treeId: String? = null,
                        versionConstraint: VersionConstraint = VersionConstraint.FRESH,
                        initialCardsState: MutableState<*>? = null,
                        maxNumCardsToLoad: Int = 3): ListenableFuture<*>

    /**
     * Takes the cards loaded so far and asks for up to 3 more by default.
     */
    fun loadMoreCards(cards: List<Card>,
                      maxNumCardsToLoad: Int = 3): ListenableFuture<*>

    /**
     * Pairs a loaded RootResponse with stopAsking, a flag that tells callers whether to stop
     * requesting more cards.
     */
    data class LoadMoreCardsResponse(val rootResponse: RootResponse, val stopAsking: Boolean)
}
