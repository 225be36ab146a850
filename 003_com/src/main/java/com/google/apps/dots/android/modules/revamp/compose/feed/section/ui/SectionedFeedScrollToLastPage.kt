/*
 * Animates the pager to the page on top of the back stack; an empty stack makes last() throw.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun PagerState.scrollToLastPage(backStack: SnapshotStateList<Int>) {
    animateScrollToPage(backStack.last())
}
