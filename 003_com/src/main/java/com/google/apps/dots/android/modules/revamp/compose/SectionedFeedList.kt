package com.google.apps.dots.android.modules.revamp.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetState
import com.google.apps.dots.android.modules.revamp.compose.feed.Feed
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import kotlinx.coroutines.CoroutineScope

/*
 * The sectioned feed list RevampComposeFragment composes (named without an import, so in its
 * package; no file declares it), written from the fragment's call.
 */

/** The list's remembered state. No caller reads a member of it. */
class SectionedFeedListState

@Composable
fun rememberSectionedFeedListState(): SectionedFeedListState = remember { SectionedFeedListState() }

/**
 * Stand-in body: the tree's feed composable over the fragment's callbacks and grid state, with no
 * cards yet (no file gives the list's cards, error banner or bottom sheets).
 */
@Composable
fun SectionedFeedList(
  listState: SectionedFeedListState,
  collectiveError: SectionedFeedCollectiveError,
  collectiveOfBottomSheetStates: List<BottomSheetState>,
  callbacks: CardCallbacks,
  rootVe: ClientVisualElement?,
  gridState: LazyGridState,
  scope: CoroutineScope,
) {
  Feed(
    callbacks = callbacks,
    contentPadding = PaddingValues(0.dp),
    lazyGridState = gridState,
    loadingState = LoadingState.START,
    placeholderCards = emptyList(),
  ) {}
}
