package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

/**
 * Reports to the card callbacks that the end of the list is being approached.
 */
internal class ApproachingEndOfListCallback(
  private val callbacks: CardCallbacks,
  private val state: MutableState<Section>
) : () -> Unit {

  /**
   * The same section state is handed on every call, and the second argument is always false.
   */
  override fun invoke() {
    callbacks.miscCallbacks.onApproachingEndOfList(state, false)
  }
}
