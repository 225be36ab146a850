package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Observes whether the list is near its end while more cards can be loaded, and invokes
 * [onApproachingEndOfList] each time both become true.
 */
internal suspend fun observeNearEndOfList(
  nearEndOfList: State<Boolean>,
  loadingState: LoadingState,
  onApproachingEndOfList: () -> Unit
) {
  // distinctUntilChanged plus filter fire once per false-to-true change, including a first true
  // value. Staying near the end never repeats the callback, and collection never returns.
  snapshotFlow { nearEndOfList.value && loadingState.canLoadMoreCards() }.distinctUntilChanged()
    .filter { it }.collect { onApproachingEndOfList() }
}
