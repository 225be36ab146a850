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
}
