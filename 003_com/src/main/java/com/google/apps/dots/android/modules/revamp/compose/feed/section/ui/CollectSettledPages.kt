/*
 * Reacts to each page the pager settles on. After the first emission, it resets the root
 * impression on an NSActivity host. It reports the settled page to the view model unless a target
 * section is still pending. isInitialPageLoad is shared state that is set to false after the first
 * settled page, so the reset skips only that page.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.google.apps.dots.android.modules.activity.NSActivity
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel

internal suspend fun collectSettledPages(
  pagerState: PagerState,
  isInitialPageLoad: MutableState<Boolean>,
  sectionedFeedState: SectionedFeedState,
  sectionedFeedViewModel: SectionedFeedViewModel,
  activityDelegate: State<ComponentActivity?>,
) {
  snapshotFlow { pagerState.settledPage }
    .collect collect@{ settledPage ->
    if (!isInitialPageLoad.value) {
      // Reset the root impression once a page settles after the initial load.
      val activity = sectionPagerActivity(activityDelegate)
      if (activity is NSActivity) {
        activity.resetRootImpression()
      }
    }
    if (
      sectionedFeedState.targetSectionIndex == null &&
        sectionedFeedState.targetSectionId == null
    ) {
      // Only update the viewModel when no target section is pending.
      sectionedFeedViewModel.setCurrentPage(settledPage)
    }
    // This is set after both checks, so the first emission is still treated as the initial load.
    isInitialPageLoad.value = false
  }
}
