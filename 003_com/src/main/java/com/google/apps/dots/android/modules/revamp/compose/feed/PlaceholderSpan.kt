/*
 * Gives the facet loading placeholder the whole grid row, shown in place of the facet cards before
 * their loading starts.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class PlaceholderSpan : Function1<LazyGridItemSpanScope,
    GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
    scope.maxLineSpan
  )
}
