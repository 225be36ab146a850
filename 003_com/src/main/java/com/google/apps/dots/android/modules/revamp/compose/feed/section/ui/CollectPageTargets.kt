/*
 * Turns changes to the pending target section index into pager moves: each new, non-negative index
 * that differs from the pager's target page is passed to a TargetSectionCollector.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectPageTargets(
  sectionedFeedState: SectionedFeedState,
  pagerState: PagerState,
  sectionedFeedViewModel: SectionedFeedViewModel,
  coroutineScope: CoroutineScope,
) {
  // Null and repeated indexes are dropped first, so with targetPage 2, an index of 2 or of -1
  // never reaches the collector.
  snapshotFlow { sectionedFeedState.targetSectionIndex }
    .filterNotNull()
    .distinctUntilChanged()
    .filter { it >= 0 && it != pagerState.targetPage }
    .collect(
      TargetSectionCollector(
        sectionedFeedViewModel,
        coroutineScope,
        pagerState,
      )
    )
}
