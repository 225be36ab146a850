package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.flow.FlowCollector

internal class SectionedFeedBackStackCollector(
    val backStack: SnapshotStateList<Int>,
) : FlowCollector<Int> {

    // Pushes the page unless it is already on top of the back stack.
    override suspend fun emit(value: Int) {
        // Skips only consecutive repeats: settling on pages 0, 2, 0 yields [0, 2, 0].
        if (backStack.isEmpty() || backStack.last() != value) {
            backStack.add(value)
        }
    }
}
