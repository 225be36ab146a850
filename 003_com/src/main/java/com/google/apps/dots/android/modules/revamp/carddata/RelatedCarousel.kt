/*
 * Groups related RegularCards under one clusterId as a card that is also a cluster, visible only
 * while some item is visible. Equality, hashing and text cover the five constructor properties;
 * since each item may hold its own RelatedCarousel, these recurse through the nesting.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/** A carousel of related article cards. */
class RelatedCarousel(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val clusterId: String,
  val carouselItems: List<RegularCard>
) : Card, Cluster {

  override val spansAllColumns = false

  /**
   * Built anew on each read rather than stored, so it takes no part in equals or hashCode.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles(3)

  /**
   * An empty list gives false; otherwise any stops at the first item visible under the same
   * denylist state and flattening flag.
   */
  override fun isVisible(
    state: Blockable.DenylistState,
    isFlattened: Boolean
  ) = carouselItems.isNotEmpty() && carouselItems.any { it.isVisible(state, isFlattened) }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RelatedCarousel) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (clusterId != other.clusterId) return false
    if (carouselItems != other.carouselItems) return false

    return true
  }

  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + clusterId.hashCode()
    result = 31 * result + carouselItems.hashCode()
    return result
  }

  override fun toString(): String {
    return "RelatedCarousel(" +
      "visualElementData=$visualElementData, " +
      "sourceAnalytics=$sourceAnalytics, " +
      "actions=$actions, " +
      "clusterId=$clusterId, " +
      "carouselItems=$carouselItems)"
  }
}
