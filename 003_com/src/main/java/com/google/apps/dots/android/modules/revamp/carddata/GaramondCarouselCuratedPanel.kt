/*
 * Holds the data for one curated carousel panel: analytics, actions, app and publisher summaries,
 * its articles and cluster id, and the curated title, fonts, colours and footer text, plus an
 * overline colour, an optional timestamp and a more-options header. Being a data class, its
 * equals, hashCode and copy cover only these constructor values.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class GaramondCarouselCuratedPanel(
  override val visualElementData: List<VisualElementData>,
  override val actions: List<CardAction>,
  override val sourceAnalytics: SourceAnalytics?,
  override val appFamilySummary: AppFamilySummary,
  override val appSummary: ApplicationSummary,
  override val publisherBrand: PublisherBrand,
  override val articles: List<GaramondArticle>,
  override val clusterId: String,
  override val curatedTitle: String,
  override val titleFontAttachmentId: String,
  override val titleBackgroundColor: ModeAwareColor?,
  override val footerText: String,
  override val bodyFontAttachmentId: String,
  val overlineColor: ModeAwareColor?,
  val timestampMs: Long?,
  val moreOptionsHeader: MoreOptionsHeader
) : GaramondPanel, GaramondCuratedStyles {
  /**
   * This is a getter rather than a stored field, so each read builds a new DividerStyles with no
   * arguments, and the value is left out of equality and copy.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles()
  /**
   * This is false for every instance, and no constructor value can change it.
   */
  override val spansAllColumns: Boolean
    get() = false
}
