package com.google.apps.dots.android.modules.revamp.carddata

import com.google.wireless.android.play.playlog.proto.PlayNewsstand.SourceAnalytics

data class EmptyResults(
  override val visualElementData: List<VisualElementData<*>> = listOf(),
  override val sourceAnalytics: SourceAnalytics? = null,
  override val actions: List<Action> = listOf(),
  override val spansAllColumns: Boolean = true,
) : Card {
  override val dividerStyles: DividerStyles
    get() = DividerStyles()
  /**
   * Fixed id, so all EmptyResults instances share one id whatever their fields hold.
   */
  override fun id() = "emptyResults"
}
