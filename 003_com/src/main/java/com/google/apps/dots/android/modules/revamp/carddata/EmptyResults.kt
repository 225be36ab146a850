/*
 * Describes the card shown when there are no results, with every property given a default value.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class EmptyResults @JvmOverloads constructor(
  override val visualElementData: List<VisualElementData> = listOf(),
  override val sourceAnalytics: SourceAnalytics? = null,
  override val actions: List<CardAction> = listOf(),
  override val spansAllColumns: Boolean = true,
) : Card {
  override val dividerStyles: DividerStyles
    get() = DividerStyles()
  /**
   * The id is a constant, so every EmptyResults card reports the same id.
   */
  override fun id() = "emptyResults"
}
