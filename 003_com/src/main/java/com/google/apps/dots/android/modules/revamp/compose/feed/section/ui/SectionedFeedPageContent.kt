/*
 * Chooses what the section chip row area shows from the feed state. While loading is active, it
 * shows a placeholder. When sections exist, it shows the chip row tied to the pager. Otherwise, it
 * shows nothing.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedCallbacks
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.SectionChipRowPlaceholder
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

@Composable
internal fun SectionedFeedPageContent(
  pagerState: PagerState,
  callbacks: CardCallbacks,
  sectionedFeedState: State<SectionedFeedState>,
) {
  if (sectionedFeedPageState(sectionedFeedState).loadingState.isActivelyLoading) {
    SectionChipRowPlaceholder()
  } else if (sectionedFeedPageState(sectionedFeedState).sectionList.isNotEmpty()) {
    // callbacks must be SectionedFeedCallbacks. The row receives only their miscCallbacks and
    // shares pagerState with the pager.
    SectionChipRow(
      sectionedFeedPageState(sectionedFeedState).sectionList,
      pagerState,
      (callbacks as SectionedFeedCallbacks).miscCallbacks,
    )
  }
}
