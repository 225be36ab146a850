package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

/**
 * The feed's grid, as [Feed] calls it (no file declares it; written from that call): the header
 * (when the feed has one) as a full-width first item, then the feed's items as the first-commit
 * [FeedLazyGridItems] adds them. Until the feed has cards of its own while it is still loading,
 * the placeholder cards stand in for them; the end-of-feed row shows once no more cards come.
 * The column count is the UI settings' one. [topicBlockability] and [compact] are taken as the
 * call passes them; the items read the topic blockability from the local Feed provides.
 */
@Composable
internal fun FeedContent(
  cards: List<Card>,
  topicBlockability: Boolean,
  callbacks: CardCallbacks,
  lazyGridState: LazyGridState,
  state: LoadingState,
  contentPadding: PaddingValues,
  placeholderCards: List<Card>,
  currentSection: MutableState<Section>?,
  hasHeader: Boolean,
  compact: Boolean,
  header: @Composable () -> Unit,
) {
  val shownCards = if (cards.isEmpty() && state.isActivelyLoading()) placeholderCards else cards
  LazyVerticalGrid(
    columns = GridCells.Fixed(LocalUISettings.current.cols()),
    state = lazyGridState,
    contentPadding = contentPadding,
  ) {
    if (hasHeader) {
      item(span = PlaceholderSpan()) { header() }
    }
    FeedLazyGridItems(
      shownCards,
      currentSection,
      state,
      state == LoadingState.NO_MORE_CARDS,
      callbacks,
    ).invoke(this)
  }
}
