/*
 * Wraps one RefreshContainer call as a (Composer, Int) function that runs it with the values
 * captured at construction.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.google.apps.dots.android.modules.revamp.shared.Refreshable

/**
 * offset is kept as a raw Float and is wrapped in Dp only when the call is made.
 */
internal class RefreshContainerLambda(
  private val expanded: Boolean,
  private val onRefresh: () -> Unit,
  private val connection: NestedScrollConnection,
  private val contentPadding: PaddingValues,
  private val refreshable: Refreshable,
  private val offset: Float,
  private val gridState: LazyGridState,
  private val content: @Composable () -> Unit,
  private val changed: Int,
  private val changed1: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changedFlags: Int) {
    // Dp(offset) reads the number as density-independent pixels, so an offset of 8f becomes 8.dp.
    RefreshContainer(
      expanded,
      onRefresh,
      connection,
      contentPadding,
      refreshable,
      Dp(offset),
      gridState,
      content,
    )
  }
}
