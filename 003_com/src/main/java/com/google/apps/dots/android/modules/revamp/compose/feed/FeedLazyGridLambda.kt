/*
 * Wraps one call to Feed as a (Composer, Int) function. Every argument is captured as a field, so
 * the call can run later with the values held at construction.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.Blockable.DenylistState
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

/**
 * The fields hold the Feed arguments in call order, from items to footer.
 */
internal class FeedLazyGridLambda(
  private val items: List<Card>,
  private val callbacks: CardCallbacks,
  private val denylistState: DenylistState,
  private val contentPadding: PaddingValues,
  private val gridState: LazyGridState,
  private val refreshing: Boolean,
  private val hasError: Boolean,
  private val facetSection: MutableState<Section?>?,
  private val showEnd: Boolean,
  private val loadingState: LoadingState,
  private val pinnedCards: List<Card>,
  private val footer: @Composable () -> Unit,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changedFlags: Int) {
    // Arguments are passed in constructor order. The cast on facetSection only changes its static
    // type: generics are erased, so the same state object goes through and its value may still be
    // null.
    Feed(
      items,
      callbacks,
      denylistState,
      contentPadding,
      gridState,
      refreshing,
      hasError,
      facetSection as MutableState<Section>?,
      showEnd,
      loadingState,
      pinnedCards,
      footer,
    )
  }
}
