package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState
import com.google.onegoogle.mobile.multiplatform.protos.Tap

/**
 * Aggregate class for passing a [ReadyState] object to the ReadyCardViewBinding along with a
 * [Tap] that is compared against the main button's tap.
 */
data class ReadyStateWithTap(
  val readyState: ReadyState,
  val tap: Tap
)
