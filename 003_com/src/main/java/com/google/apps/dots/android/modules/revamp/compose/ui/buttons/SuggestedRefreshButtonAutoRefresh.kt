package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.shared.Refreshable
import com.google.common.time.TimeSource
import kotlinx.coroutines.delay

/**
 * Refreshes right away when the content is past the auto-refresh age, or past the suggest age while
 * the grid is scrolled to the top; otherwise waits until the auto-refresh age is reached.
 */
internal suspend fun autoRefresh(
  refreshable: Refreshable,
  autoMillis: Long,
  timeSource: TimeSource,
  suggestMillis: Long,
  gridState: LazyGridState,
  refreshCallback: () -> Unit,
  recentlyRefreshed: MutableState<Boolean>,
) {
  // Since && binds tighter than ||, the top-of-grid check applies only to the suggest age; past
  // the auto age it refreshes regardless of scroll.
  if (olderThan(refreshable, autoMillis, timeSource) ||
    olderThan(refreshable, suggestMillis, timeSource) &&
    gridState.firstVisibleItemIndex == 0
  ) {
    gridState.refreshSuggestedButton(refreshCallback, recentlyRefreshed)
  } else if (refreshable.lastUpdated != null) {
    // With a null lastUpdated neither branch runs, so nothing refreshes.
    delay(millisUntil(refreshable, autoMillis, timeSource))
    gridState.refreshSuggestedButton(refreshCallback, recentlyRefreshed)
  }
}
