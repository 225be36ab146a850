/*
 * Makes the loading-more indicator take the full grid row, alone below the cards, at any column
 * count.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class LoadingMoreSpan : Function1<LazyGridItemSpanScope,
    GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
    scope.maxLineSpan
  )
}
