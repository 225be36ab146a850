/*
 * Holds the data for a generated carousel panel: analytics, actions, app and publisher summaries,
 * its articles and a cluster id. Unlike the curated panel, it has no title, font, colour, footer
 * or timestamp values and implements only GaramondPanel.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class GaramondCarouselGeneratedPanel(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val appFamilySummary: AppFamilySummary,
  override val appSummary: ApplicationSummary,
  override val publisherBrand: PublisherBrand,
  override val articles: List<GaramondArticle>,
  override val clusterId: String
) : GaramondPanel {
  /**
   * This is computed on each read with no arguments, so it takes no part in equals, hashCode or
   * copy.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles()
  override val spansAllColumns: Boolean
    get() = false
}
