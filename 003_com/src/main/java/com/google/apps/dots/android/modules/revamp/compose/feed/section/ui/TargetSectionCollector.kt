/*
 * Consumes a stream of section indices and moves the pager to each one as it arrives.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TargetSectionCollector(
  private val sectionedFeedViewModel: SectionedFeedViewModel,
  private val coroutineScope: CoroutineScope,
  private val pagerState: PagerState,
) : FlowCollector<Int> {
  override suspend fun emit(i: Int) {
    sectionedFeedViewModel.setTargetSection(null)
    // The view model's target is cleared first. The scroll runs in its own coroutine without
    // animation, so emit returns without waiting for it.
    coroutineScope.launch { pagerState.scrollToPage(i) }
  }
}
