/*
 * Carries the data for a single-story card whose hero article and further articles come with a
 * list of bullets, filling the GaramondSingleStory contract plus an optional overline color. As a
 * data class it is immutable, with equality and copy built from its constructor fields.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class GaramondSingleStoryBullets @JvmOverloads constructor(
    override val actions: List<CardAction>,
    override val appFamilySummary: AppFamilySummary,
    override val appSummary: ApplicationSummary,
    override val articles: List<GaramondArticle>,
    override val bodyFontAttachmentId: String,
    override val clusterId: String,
    override val curatedTitle: String,
    override val footerText: String,
    override val heroArticle: GaramondArticle,
    val overlineColor: ModeAwareColor?,
    override val publisherBrand: PublisherBrand,
    override val sourceAnalytics: SourceAnalytics?,
    override val spansAllColumns: Boolean = true,
    override val timestampMs: Long,
    override val titleBackgroundColor: ModeAwareColor?,
    override val titleFontAttachmentId: String,
    override val visualElementData: List<VisualElementData>,
    val bullets: List<GaramondBullet>) : GaramondSingleStory {

  /**
   * This is a getter rather than a stored field, so it is left out of equals, hashCode and copy,
   * and every card of this type reports the same styles.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles(3)
}
