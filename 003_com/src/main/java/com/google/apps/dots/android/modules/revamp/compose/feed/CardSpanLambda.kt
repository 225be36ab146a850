/*
 * Gives a card's grid span: the full row when it spans all columns, otherwise one cell.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.google.apps.dots.android.modules.revamp.carddata.Card

internal class CardSpanLambda(private val card: Card) : Function1<LazyGridItemSpanScope,
    GridItemSpan> {
  /**
   * In a three-column grid, that full-row span is 3.
   */
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
    if (card.spansAllColumns) scope.maxLineSpan else 1
  )
}
