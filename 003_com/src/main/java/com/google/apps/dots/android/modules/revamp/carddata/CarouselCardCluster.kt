package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * A cluster whose cards scroll in one horizontal row under its header. Written from its callers:
 * CarouselCreator builds it (its cards are the group's regular cards, in order) and Card$_CC copies
 * it field by field in this order; the carousel composable draws [header] above [cards].
 * [hideImages] is set when one of the cards has no image or no licensed media.
 */
data class CarouselCardCluster(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val dividerStyles: DividerStyles,
  override val clusterId: String,
  override val header: ClusterHeader,
  override val cards: List<RegularCard>,
  @JvmField val hideImages: Boolean,
) : CardCluster {

  // No argument sets it: the row spans the grid, as DefaultCardCluster's default does.
  override val spansAllColumns: Boolean
    get() = true
}
