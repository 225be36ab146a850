/*
 * Models a full-width carousel card made of sections, where each section is a header with a list
 * of regular cards. Visibility is decided from the bottom up: the carousel asks each section, and
 * a section asks its cards and then its header. The same denylist state and delayed-blocking flag
 * are passed down every level. Equality and hashing cover every field.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

class OngoingStoriesCarousel(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val dividerStyles: DividerStyles,
  val header: ClusterHeader,
  val sections: List<OngoingStorySection>,
) : Card {
  /**
   * Always true, so its checks in equals and hashCode never tell two carousels apart.
   */
  override val spansAllColumns: Boolean = true

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OngoingStoriesCarousel) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (spansAllColumns != other.spansAllColumns) return false
    if (dividerStyles != other.dividerStyles) return false
    if (header != other.header) return false
    if (sections != other.sections) return false

    return true
  }

  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + spansAllColumns.hashCode()
    result = 31 * result + dividerStyles.hashCode()
    result = 31 * result + header.hashCode()
    result = 31 * result + sections.hashCode()
    return result
  }

  override fun toString(): String {
    return "OngoingStoriesCarousel(" +
      "visualElementData=$visualElementData, " +
      "sourceAnalytics=$sourceAnalytics, " +
      "actions=$actions, " +
      "spansAllColumns=$spansAllColumns, " +
      "dividerStyles=$dividerStyles, " +
      "header=$header, " +
      "sections=$sections)"
  }

  /**
   * Built only from the carousel header's title and subtitle, so two carousels with the same
   * header get the same id even when their sections differ.
   */
  override fun id(): String = "ongoingStoriesCarousel-${header.title}-${header.subtitle}"

  /**
   * True once any section is visible; with no sections, any() returns false and the carousel is
   * hidden.
   */
  override fun isVisible(denylistState: Blockable.DenylistState, isDelayedBlockingEnabled: Boolean): Boolean {
    return sections.any { it.isVisible(denylistState, isDelayedBlockingEnabled) }
  }

  /**
   * One story inside the carousel, made of its header, its cards and its own visual element data;
   * it is Blockable but not a Card.
   */
  class OngoingStorySection(
    val header: ClusterHeader,
    val cards: List<RegularCard>,
    val visualElementData: List<VisualElementData>,
  ) : Blockable {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OngoingStorySection) return false

      if (header != other.header) return false
      if (cards != other.cards) return false
      if (visualElementData != other.visualElementData) return false

      return true
    }

    override fun hashCode(): Int {
      var result = header.hashCode()
      result = 31 * result + cards.hashCode()
      result = 31 * result + visualElementData.hashCode()
      return result
    }

    override fun toString(): String {
      return "OngoingStorySection(" +
        "header=$header, " +
        "cards=$cards, " +
        "visualElementData=$visualElementData)"
    }

    /**
     * A section shows only when it has cards, at least one of them is visible and its header is
     * visible. If all three of its cards are blocked, it is hidden whatever the header says,
     * because the header is asked only after some card passes.
     */
    override fun isVisible(denylistState: Blockable.DenylistState, isDelayedBlockingEnabled: Boolean): Boolean {
      return if (cards.isEmpty()) {
        false
      } else if (!cards.any { it.isVisible(denylistState, isDelayedBlockingEnabled) }) {
        false
      } else {
        header.isVisible(denylistState, isDelayedBlockingEnabled)
      }
    }
  }
}
