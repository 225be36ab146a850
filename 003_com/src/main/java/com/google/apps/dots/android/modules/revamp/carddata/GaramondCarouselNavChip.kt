/*
 * Sealed set of carousel navigation chips, each with a label and visual-element data, so a when
 * over it is exhaustive once it handles SuggestedChip and FollowingChip.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData

sealed interface GaramondCarouselNavChip {
  val label: String
  val veData: List<VisualElementData>

  data class SuggestedChip(
    override val label: String,
    override val veData: List<VisualElementData>
  ) : GaramondCarouselNavChip

  data class FollowingChip(
    override val label: String,
    override val veData: List<VisualElementData>
  ) : GaramondCarouselNavChip
}
