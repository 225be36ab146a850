/*
 * Holds a cluster card that shows a header above a horizontal list of GaramondPanel items, with
 * nav chips and an optional bookend link. Visibility is delegated to the panels: the carousel
 * counts as visible when at least one panel would show under the given denylist state. Equality,
 * hashing and toString cover every value, including the fixed full-width flag.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Blockable.DenylistState
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/** Represents a carousel of panels. */
class GaramondCarousel(
  override val visualElementData: List<VisualElementData> = emptyList(),
  override val sourceAnalytics: SourceAnalytics? = null,
  override val actions: List<CardAction> = emptyList(),
  override val dividerStyles: DividerStyles,
  override val clusterId: String,
  val header: ClusterHeader,
  val carouselFirstSuggestedIndex: Int,
  val panels: List<GaramondPanel>,
  val navChips: List<GaramondCarouselNavChip>,
  val bookendLink: ClientLink? = null,
) : Card, Cluster {
  /**
   * Always true and not a constructor value, so a carousel always spans the full width.
   */
  override val spansAllColumns: Boolean = true

  /**
   * Stops at the first visible panel. With an empty panel list any returns false, so a carousel
   * with no panels is never visible.
   */
  override fun isVisible(denylistState: DenylistState, tangoArticleTypesEnabled: Boolean) =
    panels.any { it.isVisible(denylistState, tangoArticleTypesEnabled) }

  override fun toString(): String {
    return (
      "GaramondCarousel(" +
        "visualElementData=${visualElementData}, " +
        "sourceAnalytics=$sourceAnalytics, " +
        "actions=$actions, " +
        "spansAllColumns=$spansAllColumns, " +
        "dividerStyles=$dividerStyles, " +
        "clusterId=$clusterId, " +
        "header=$header, " +
        "carouselFirstSuggestedIndex=$carouselFirstSuggestedIndex, " +
        "panels=$panels, " +
        "navChips=$navChips, " +
        "bookendLink=$bookendLink" +
        ")"
    )
  }

  /**
   * Unlike the card types that derive dividerStyles, this one stores it, so two carousels with
   * different styles are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GaramondCarousel) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (spansAllColumns != other.spansAllColumns) return false
    if (dividerStyles != other.dividerStyles) return false
    if (clusterId != other.clusterId) return false
    if (header != other.header) return false
    if (carouselFirstSuggestedIndex != other.carouselFirstSuggestedIndex) return false
    if (panels != other.panels) return false
    if (navChips != other.navChips) return false
    if (bookendLink != other.bookendLink) return false

    return true
  }

  /**
   * Uses the same field order as equals; bookendLink counts as 0 when null and
   * carouselFirstSuggestedIndex is added as its raw Int.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + spansAllColumns.hashCode()
    result = 31 * result + dividerStyles.hashCode()
    result = 31 * result + clusterId.hashCode()
    result = 31 * result + header.hashCode()
    result = 31 * result + carouselFirstSuggestedIndex
    result = 31 * result + panels.hashCode()
    result = 31 * result + navChips.hashCode()
    result = 31 * result + (bookendLink?.hashCode() ?: 0)
    return result
  }
}
