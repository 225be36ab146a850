/*
 * Serves as a no-argument click handler. It reports the chosen feedback entities to the denylist
 * callbacks, then runs a completion callback.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity

internal class BlockTopicsAction(
  private val callbacks: DenylistCallbacks,
  private val entities: Set<GranularFeedbackEntity>,
  private val state: GranularFeedbackBottomSheetState,
  private val onDone: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    // Each entity contributes its blockForEntity value. The page URL is passed as null when the
    // sheet state has no web page summary.
    callbacks.blockTopics(
      entities.map { it.blockForEntity },
      state.webPageSummary?.webPageUrl,
    )
    // Runs only after blockTopics returns normally.
    onDone()
  }
}
