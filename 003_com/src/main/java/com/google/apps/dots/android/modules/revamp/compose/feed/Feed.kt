/*
 * Lays out a feed of cards in a lazy grid and asks for more cards as the user scrolls near its
 * end. Feed puts the denylist and the current section's topic blockability into composition
 * locals, renders FeedContent inside them, and runs ContinuationEffect on the same grid state.
 * ContinuationEffect turns the grid's layout info into a load-more flag and calls back when that
 * flag is true. RefreshContainer wraps content with pull-to-refresh, its indicator and a
 * suggested-refresh button, which all share one refresh callback.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.LocalDenylistState
import com.google.apps.dots.android.modules.revamp.shared.LocalTopicBlockability
import com.google.apps.dots.android.modules.revamp.shared.Refreshable
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.SuggestedRefreshButton
import kotlin.math.round

/**
 * Example with the default factor: last visible index 20 and 9 visible items give 20 + round(10 *
 * 3.5) = 55, so a grid of 50 items loads more and one of 60 does not. With nothing visible the sum
 * is still positive, so an empty grid asks for more.
 */
@Composable
fun ContinuationEffect(
  state: LazyGridState,
  loadingState: LoadingState,
  onLoadMore: () -> Unit,
  prefetchFactor: Float = 3.5f
) {
  // derivedStateOf inside remember keeps this flag from changing on every scroll frame, so readers
  // recompose only when the boolean flips.
  val shouldLoadMore by
    remember {
      derivedStateOf {
        val last = state.layoutInfo.visibleItemsInfo.lastOrNull()
        // Load more once the visible items, scaled ahead, reach past the end of the list.
        val lastIndexToLoadMore =
          (last?.index ?: 0) + round((state.layoutInfo.visibleItemsInfo.size + 1) * prefetchFactor)
        lastIndexToLoadMore > state.layoutInfo.totalItemsCount
      }
    }
  // The check runs on first composition and again when the loading state, grid state or
  // load-more flag changes, so scrolling toward the end reruns it.
  LaunchedEffect(loadingState, state, shouldLoadMore) {
    // Only a true flag calls onLoadMore; if the flag stays true while loadingState changes, the
    // effect restarts and calls it again.
    if (shouldLoadMore) {
      onLoadMore()
    }
  }
}

@Composable
fun Feed(
  cards: List<Card> = listOf(),
  callbacks: CardCallbacks,
  denyList: Blockable.DenylistState = Blockable.DenylistState(setOf(), setOf()),
  contentPadding: PaddingValues,
  lazyGridState: LazyGridState,
  hasHeader: Boolean = false,
  compact: Boolean = false,
  currentSection: MutableState<Section>? = null,
  topicBlockability: Boolean = false,
  loadingState: LoadingState,
  placeholderCards: List<Card>,
  header: @Composable (() -> Unit)
) {
  // Without a section this is false; it feeds only LocalTopicBlockability, while the
  // topicBlockability parameter goes to FeedContent separately.
  val topicBlockabilityState = currentSection?.value?.canBlockTopics() ?: false
  CompositionLocalProvider(
    LocalTopicBlockability provides topicBlockabilityState,
    LocalDenylistState provides denyList) {
    FeedContent(
      cards = cards,
      topicBlockability = topicBlockability,
      callbacks = callbacks,
      lazyGridState = lazyGridState,
      state = loadingState,
      contentPadding = contentPadding,
      placeholderCards = placeholderCards,
      currentSection = currentSection,
      hasHeader = hasHeader,
      compact = compact,
      header = header
    )
  }

  // Paging follows the current section's facet section loading state when one exists, and
  // otherwise falls back to the feed's loadingState.
  ContinuationEffect(
    lazyGridState,
    currentSection?.value?.optFacetSection?.value?.loadingState ?: loadingState,
    { callbacks.miscCallbacks.onApproachingEndOfList(currentSection, false) })
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RefreshContainer(
  refreshing: Boolean,
  onRefresh: () -> Unit,
  nestedScrollConnection: NestedScrollConnection? = null,
  loadingIndicatorPadding: PaddingValues = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
  suggestedRefresh: Refreshable,
  suggestedRefreshOffset: Dp,
  lazyGridState: LazyGridState,
  content: @Composable () -> Unit
) {
  val state = rememberPullRefreshState(refreshing, onRefresh)

  // Nested scroll is attached only when a connection is given; otherwise an empty Modifier leaves
  // the chain unchanged.
  val pullRefreshModifier = Modifier
    .pullRefresh(state)
    .then(nestedScrollConnection?.let { Modifier.nestedScroll(it) } ?: Modifier)

  // Children draw in order, so the indicator and the suggested-refresh button sit above the
  // content.
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = pullRefreshModifier
  ) {
    content()
    PullRefreshIndicator(
      refreshing,
      state,
      modifier = Modifier
        .padding(loadingIndicatorPadding)
        .align(Alignment.TopCenter))
    SuggestedRefreshButton(
      suggestedRefresh,
      onRefresh,
      suggestedRefreshOffset,
      lazyGridState)
  }
}

/**
 * Returns a plain lazy grid state remembered across recompositions, giving feeds one place to
 * create it.
 */
@Composable
fun rememberFeedLazyGridState(): LazyGridState {
  return rememberLazyGridState()
}
