/*
 * Handles the outcome of a future that loads more cards for one section, and rewrites the section
 * held in a Compose MutableState. Both success and failure first pass the current cards through
 * SectionedFeedViewModelImpl.filterOutSystemMessages. They then hand the resulting list, a loading
 * state and a sync time to updateSectionState.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoader.LoadMoreCardsResponse
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.common.util.concurrent.FutureCallback

/**
 * Appends the next page of loaded cards to the current section, or an error card when loading
 * fails.
 */
internal class LoadMoreCardsCallback(private val currentSection: MutableState<Section>) :
  FutureCallback<LoadMoreCardsResponse> {
  override fun onSuccess(response: LoadMoreCardsResponse) {
    // Filtering comes first so the new page is appended after the remaining cards, in their
    // existing order.
    val filteredList = SectionedFeedViewModelImpl.filterOutSystemMessages(currentSection.value.cards)

    val rootResponse = response.rootResponse
    // stopAsking chooses NO_MORE_CARDS over CARDS_LOADED, and the sync time comes from the root
    // response.
    SectionedFeedViewModelImpl.updateSectionState(
      section = currentSection,
      cards = filteredList + rootResponse.cards,
      loadingState =
        if (response.stopAsking) LoadingState.NO_MORE_CARDS else LoadingState.CARDS_LOADED,
      lastSyncedTime = rootResponse.lastUpdated,
    )
  }

  override fun onFailure(throwable: Throwable) {
    // On failure, an error card bound to this same section state goes at the end, and
    // lastSyncedTime is passed as null.
    val filteredList = SectionedFeedViewModelImpl.filterOutSystemMessages(currentSection.value.cards)
    SectionedFeedViewModelImpl.updateSectionState(
      section = currentSection,
      cards = filteredList + FeedError(section = currentSection),
      loadingState = LoadingState.ERROR,
      lastSyncedTime = null,
    )
  }
}
