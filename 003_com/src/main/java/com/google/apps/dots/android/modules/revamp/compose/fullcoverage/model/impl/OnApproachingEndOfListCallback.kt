/*
 * Handles the outcome of loading another page of full-coverage cards by rewriting the view model's
 * shared UI state. On either outcome it first filters the current cards. On failure it appends a
 * FeedError and sets the ERROR loading state. On success it appends the loaded cards and sets
 * NO_MORE_CARDS when the loader says to stop asking.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl

import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoader
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageState
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.common.util.concurrent.FutureCallback

/** Appends the next page of cards to the full coverage state, or an error card if loading fails. */
class OnApproachingEndOfListCallback(private val viewModel: FullCoverageViewModelImpl) :
    FutureCallback<ArticleListLoader.LoadMoreCardsResponse> {
    override fun onFailure(t: Throwable) {
        val currentState: FullCoverageState = viewModel._uiState.value
        // Filtering happens before the error card is appended, so the new FeedError always ends
        // the list.
        val cardsWithoutErrorAndEmpty =
            FullCoverageViewModelImpl.filterOutErrorAndEmpty(viewModel._uiState.value.cards)
        viewModel._uiState.value =
            currentState.copy(
                loadingState = LoadingState.ERROR,
                cards = cardsWithoutErrorAndEmpty + FeedError(),
            )
        // The cause is only logged; it is neither rethrown nor kept in the state.
        FullCoverageViewModelImpl.logger.atSevere().withCause(t).log("Failed to load list of cards")
    }

    override fun onSuccess(result: ArticleListLoader.LoadMoreCardsResponse) {
        val currentState: FullCoverageState = viewModel._uiState.value
        val cardsWithoutErrorAndEmpty =
            FullCoverageViewModelImpl.filterOutErrorAndEmpty(viewModel._uiState.value.cards)
        val rootResponse: RootResponse = result.rootResponse
        // The response's lastUpdated replaces the old value, while its cards follow the filtered
        // existing ones.
        viewModel._uiState.value =
            currentState.copy(
                loadingState =
                    if (result.stopAsking) LoadingState.NO_MORE_CARDS else LoadingState.CARDS_LOADED,
                lastUpdated = rootResponse.lastUpdated,
                cards = cardsWithoutErrorAndEmpty + rootResponse.cards)
    }
}
