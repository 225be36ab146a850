package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * BackStackEffect's launched effect: each page the pager settles on is pushed onto the back stack by
 * SectionedFeedBackStackCollector (which skips a page already on top).
 */
internal suspend fun backStackEffectLaunched(pagerState: PagerState, backStack: SnapshotStateList<Int>) {
  snapshotFlow { pagerState.settledPage }.collect(SectionedFeedBackStackCollector(backStack))
}
