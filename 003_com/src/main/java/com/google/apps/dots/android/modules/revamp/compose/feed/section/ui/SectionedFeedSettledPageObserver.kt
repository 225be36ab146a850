/*
 * Pushes each new settled page onto the back stack unless it is already on top; collection
 * suspends until the calling coroutine is cancelled.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun PagerState.observeSettledPages(backStack: SnapshotStateList<Int>) {
    snapshotFlow { settledPage }.collect(SectionedFeedBackStackCollector(backStack))
}
