package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * A carousel of the user's followed topics: one section per topic (its header with a follow
 * button and its cards) and one navigation chip per topic, index i of both lists describing the
 * same topic, under the group's header and above a footer linking to the group. Written from
 * FollowedTopicsCarouselCreator; shaped and made visible like its sibling OngoingStoriesCarousel.
 */
data class FollowedTopicsCarousel(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val dividerStyles: DividerStyles,
  @JvmField val header: ClusterHeader,
  @JvmField val sections: List<FollowedTopicCluster>,
  @JvmField val navChips: List<FollowedTopicsCarouselNavChip>,
  @JvmField val footer: ClickableFooter,
) : Card {

  /** Always full width, as the other carousels. */
  override val spansAllColumns: Boolean
    get() = true

  /** Built from the header title and subtitle, as OngoingStoriesCarousel's. */
  override fun id(): String = "followedTopicsCarousel-${header.title}-${header.subtitle}"

  /** Visible when at least one topic section is visible. */
  override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean =
    sections.any { it.isVisible(denylistState, ignoreDismissed) }

  /** One followed topic: its header (with the follow button) and its cards. */
  data class FollowedTopicCluster(
    @JvmField val visualElementData: List<VisualElementData>,
    @JvmField val header: ClusterHeaderWithFollow,
    @JvmField val cards: List<RegularCard>,
  ) : Blockable {
    /** Shown when one of its cards is visible and its header is visible. */
    override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean =
      cards.any { it.isVisible(denylistState, ignoreDismissed) } &&
        header.isVisible(denylistState, ignoreDismissed)
  }

  /** The chip that scrolls the carousel to a topic: the topic's title and its visual element. */
  data class FollowedTopicsCarouselNavChip(
    @JvmField val title: String,
    @JvmField val visualElementData: List<VisualElementData>,
  )
}
