package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class FacetSelector(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val spansAllColumns: Boolean,
  override val clusterId: String,
  val replacesAllContentUnderneath: Boolean,
  val primaryFacets: List<MutableState<Section>>,
  val secondaryFacets: List<MutableState<Section>>,
  val firstFacet: MutableState<Section>?,
  val preferredLocationFacet: MutableState<Section>?,
  var selectedFacetSectionId: String? = null,
  val loadingState: LoadingState,
  val loadingError: Throwable?,
) : Card, Cluster {
  override val dividerStyles: DividerStyles
    get() = DividerStyles()

  init {
    // discern which is the first facet by attempting to cascade through the available choices
    if (selectedFacetSectionId.isNullOrBlank()) {
      // A null or blank id takes the first facet's sectionId, or an empty string when there is no
      // facet, so it is not null after init.
      selectedFacetSectionId = findFirstFacet()?.value?.sectionId ?: ""
    }
  }

  /**
   * Order is firstFacet, then preferredLocationFacet, then the first primary facet, then the first
   * secondary one. Returns null only when none of them exist.
   */
  fun findFirstFacet(): MutableState<Section>? {
    return firstFacet
      ?: preferredLocationFacet
        ?: if (primaryFacets.isNotEmpty()) primaryFacets[0]
        else if (secondaryFacets.isNotEmpty()) secondaryFacets[0] else null
  }

  companion object {
    /**
     * Card$_CC's entry to [copy] under the shrinker's name of its defaults form: a set bit of
     * [mask] (a bit per constructor parameter, in order: 0 visualElementData, 1 sourceAnalytics,
     * 2 actions, 3 spansAllColumns ... 10 selectedFacetSectionId, 11 loadingState, 12 loadingError)
     * keeps the selector's own value. The shrinker kept three parameters after the actions, which
     * its only caller passes as null with their bits set; taken as the three the feed's own copies
     * change (the selected facet, the loading state and its error).
     */
    @JvmStatic
    fun `copy$default$ar$ds$c95a3a1b_0`(
      selector: FacetSelector,
      visualElementData: List<VisualElementData>?,
      sourceAnalytics: SourceAnalytics?,
      actions: List<CardAction>?,
      selectedFacetSectionId: String?,
      loadingState: LoadingState?,
      loadingError: Throwable?,
      mask: Int
    ): FacetSelector = selector.copy(
      visualElementData = if (mask and 1 != 0) selector.visualElementData else visualElementData!!,
      sourceAnalytics = if (mask and 2 != 0) selector.sourceAnalytics else sourceAnalytics,
      actions = if (mask and 4 != 0) selector.actions else actions!!,
      selectedFacetSectionId =
        if (mask and 1024 != 0) selector.selectedFacetSectionId else selectedFacetSectionId,
      loadingState = if (mask and 2048 != 0) selector.loadingState else loadingState!!,
      loadingError = if (mask and 4096 != 0) selector.loadingError else loadingError,
    )
  }
}
