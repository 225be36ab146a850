/*
 * Makes the end-of-feed item fill a whole grid row at any column count, using maxLineSpan.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class EndOfFeedSpan : Function1<LazyGridItemSpanScope,
    GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
    scope.maxLineSpan
  )
}
