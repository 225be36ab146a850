package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.shared.Refreshable
import com.google.common.time.TimeSource
import kotlinx.coroutines.delay

/** Marks the refresh as suggested now if the content is stale, otherwise once it becomes stale. */
internal suspend fun updateShouldSuggest(
  refreshable: Refreshable,
  suggestMillis: Long,
  timeSource: TimeSource,
  shouldSuggest: MutableState<Boolean>,
) {
  // A null lastUpdated skips both branches, so shouldSuggest is never set here.
  if (olderThan(refreshable, suggestMillis, timeSource)) {
    shouldSuggest.suggestNow()
  } else if (refreshable.lastUpdated != null) {
    // Suspends until the suggest age is reached, then suggests.
    delay(millisUntil(refreshable, suggestMillis, timeSource))
    shouldSuggest.suggestNow()
  }
}

/** Shows the suggested refresh now (as SuggestedRefreshButton sets its age flag once the age is reached). */
private fun MutableState<Boolean>.suggestNow() {
  value = true
}
