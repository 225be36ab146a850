/*
 * Tells a lazy grid how many columns each card takes: a card flagged to span all columns fills the
 * line, and any other card takes one.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.google.apps.dots.android.modules.revamp.carddata.Card

class CardGridItemSpan(private val card: Card) : (LazyGridItemSpanScope) -> GridItemSpan {
  override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(if (card.spansAllColumns) lazyGridItemSpanScope.maxLineSpan else 1)
  }
}
