/*
 * Fills a FlowRow with the prelude footer: the last-updated timestamp and, when hasDisclaimer is
 * true, a disclaimer link with logged clicks. Clicking it opens disclaimerLink through
 * MiscCallbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

internal class PreludeFooterLambda(
  private val timestampMs: Long?,
  private val hasDisclaimer: Boolean,
  private val callbacks: MiscCallbacks,
  private val disclaimerLink: ClientLink?
) : Function3<FlowRowScope, Composer, Int, Unit> {
  override operator fun invoke(
    instance: FlowRowScope,
    composer: Composer,
    changed: Int
  ) {
    if ((changed and 0x11) == 0x10 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // timestampMs must be non-null whenever this branch runs, or the !! throws
      // NullPointerException.
      LastUpdatedTimestamp(timestampMs!!, hasDisclaimer)
      if (hasDisclaimer) {
        composer.startReplaceGroup(-1633490746)
        val callbacks = callbacks
        val disclaimerLink = disclaimerLink
        // Reuse the remembered click handler unless its inputs changed.
        val invalid = composer.changedInstance(callbacks) or composer.changed(disclaimerLink)
        var onDisclaimerClick = composer.rememberedValue()
        if (invalid || onDisclaimerClick == Composer.Empty) {
          // requireNotNull is checked at click time, so a null disclaimerLink fails only when the
          // disclaimer is tapped, with IllegalArgumentException.
          onDisclaimerClick = {
            callbacks.onClientLinkClicked(requireNotNull(disclaimerLink))
          }
          composer.updateRememberedValue(onDisclaimerClick)
        }
        composer.endReplaceGroup()
        Disclaimer(
          onClickWithLogging(onDisclaimerClick as () -> Unit),
        )
      }
    }
  }
}
