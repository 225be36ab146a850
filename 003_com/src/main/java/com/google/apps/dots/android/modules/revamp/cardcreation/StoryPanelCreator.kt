/*
 * Turns a group of visited articles into one story panel card: the first article visited becomes
 * the hero block and each later one becomes a carousel item. visit fills the shared heroCard and
 * carouselItems state, and build then reads both. At least one visit must happen before build,
 * which dereferences heroCard with !!.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel
import com.google.apps.dots.proto.`DotsShared$PostDecorator` as PostDecorator
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.apps.dots.proto.`DotsSharedGroup$PostGroupSummary` as PostGroupSummary
import com.google.apps.dots.proto.`DotsSyncV3$Node` as Node
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class StoryPanelCreator(
  override val node: Node,
  override val postGroupSummary: PostGroupSummary,
) : ClusterBuildingNodeVisitor {
  /**
   * Items keep the order in which visit was called.
   */
  private val carouselItems = mutableListOf<StoryPanel.StoryPanelCarouselItem>()
  private var heroCard: RegularCard? = null

  override fun visit(node: Node, options: Any?, webPageSummary: WebPageSummary, postDecorator: Optional<PostDecorator>) {
    // Any other options type makes this cast throw ClassCastException.
    options as NodeTreeProcessor.Options
    // The first article becomes the hero card; the rest go into the carousel.
    if (heroCard == null) {
      heroCard = convertWebPageSummary(node, webPageSummary, postDecorator, ImageStyle.HERO)
      // Returning here keeps the hero article out of the carousel; three visits give one hero and
      // two carousel items.
      return
    }
    carouselItems.add(StoryPanel.StoryPanelCarouselItem(
      VisualElementData.webPageSummaryVes(webPageSummary, node.analyticsNodeData.sourceAnalytics),
      null,
      articleActions(webPageSummary),
      webPageSummary.title,
      webPageSummary.webPageUrl,
      webPageSummary.externalCreatedMs,
      webPageSummary,
      webPageSummary.publisherBrand,
      postDecorator.map(this::getCategoryTag).getOrNull()))
  }

  private fun getCategoryTag(postDecorator: PostDecorator): String? =
    if (postDecorator.hasTag()) postDecorator.tag else null

  /**
   * Calling this before any visit throws NullPointerException on heroCard. toList copies the
   * carousel items, so later visits do not change a card that was already built. Each visual
   * element's dedupe key is a hashCode of the group id, the hero's summary or the group info.
   */
  override fun build(): Card = StoryPanel(
    storyContext = listOf(VisualElementData.builder()
      .setVeId(127548)
      .setDedupeKey(postGroupSummary.groupId.hashCode())
      .setIgnoreIfNotVisible(false)
      .setSourceAnalytics(node.analyticsNodeData.sourceAnalytics)
      .build()),
    ve = listOf(VisualElementData.builder()
      .setVeId(93789)
      .setDedupeKey(heroCard!!.webPageSummary.hashCode())
      .setIgnoreIfNotVisible(false)
      .setSourceAnalytics(heroCard!!.sourceAnalytics)
      .build()),
    null,
    emptyList(),
    dividerStyles = DividerStyles(numDividers = 2),
    carouselStyles = DividerStyles(numDividers = 3),
    heroBlock = heroCard!!,
    carousel = StoryPanel.StoryPanelCarousel(
      itemsVe = listOf(VisualElementData.builder()
        .setVeId(126735)
        .setDedupeKey(postGroupSummary.groupInfo.hashCode())
        .setIgnoreIfNotVisible(false)
        .build()),
      scrollState = null,
      scrollToId = emptyList(),
      postGroupSummaryId = postGroupSummary.groupId,
      carouselItems = carouselItems.toList()))
}
