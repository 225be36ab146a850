/*
 * Holds the data for one article card and gives it value semantics: equals, hashCode and toString
 * are written out over all twenty-one constructor properties, while spansAllColumns, stamp and
 * isStampCard are derived and stay out of equality. A card is never changed in place; copy builds
 * a new one in which only the analytics lists, actions and related carousel may differ. The
 * companion's static forms let Java callers choose, through a bit mask, which of those four keep
 * the card's own value.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.proto.`DotsShared$StoryInfo` as StoryInfo
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/** An article card whose layout is chosen by [type]. */
class RegularCard(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val title: String,
  override val imageAttachmentId: String?,
  override val url: String,
  override val webPageSummary: WebPageSummary,
  private val shareUrl: String?,
  val timestampMs: Long?,
  val storyInfo: StoryInfo?,
  override val edition: Edition?,
  override val dividerStyles: DividerStyles,
  override val largeScreenDividerStyles: DividerStyles,
  val snippet: String?,
  val showLargeFcButton: Boolean,
  val kickerText: String?,
  val publisherBrand: PublisherBrand,
  val type: RegularCardType,
  val isLicensedMedia: Boolean,
  val showRelatedCarousel: Boolean,
  val relatedCarousel: RelatedCarousel?
) : ArticleCard {

  /**
   * Fixed for every regular card, so layout code never gives it the full row; it is a plain
   * property, not a constructor parameter, and equals ignores it.
   */
  override val spansAllColumns = false

  /**
   * The stamp this card carries. No file gives a reason, so it has none (null); derived, not
   * compared in equals.
   */
  val stamp: Stamp
    get() = Stamp(reason = null)

  /** Why a card was stamped. */
  class Stamp(val reason: String?)

  /**
   * The layout names the card composables use for [type]: a story panel's hero, its carousel
   * items (a third of the row), and the default cards (half the row).
   */
  object TYPE {
    // These are aliases, not new values: TYPE.ONE_THIRD is the same constant as IN_CLUSTER and
    // TYPE.ONE_HALF the same as DEFAULT, so comparing type with either spelling gives one result;
    // STAMP has no alias here.
    val HERO = RegularCardType.HERO
    val ONE_THIRD = RegularCardType.IN_CLUSTER
    val ONE_HALF = RegularCardType.DEFAULT
  }

  /**
   * Reads only type, so a card is a stamp card exactly when type is STAMP, whatever the stamp
   * property holds; that property's reason is null for every card.
   */
  val isStampCard: Boolean
    get() = type == RegularCardType.STAMP

  /**
   * Structural equality over the same twenty-one properties, private shareUrl included, checked in
   * constructor order and stopping at the first difference; the identity check first makes a card
   * equal to itself without comparing fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegularCard) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (title != other.title) return false
    if (imageAttachmentId != other.imageAttachmentId) return false
    if (url != other.url) return false
    if (webPageSummary != other.webPageSummary) return false
    if (shareUrl != other.shareUrl) return false
    if (timestampMs != other.timestampMs) return false
    if (storyInfo != other.storyInfo) return false
    if (edition != other.edition) return false
    if (dividerStyles != other.dividerStyles) return false
    if (largeScreenDividerStyles != other.largeScreenDividerStyles) return false
    if (snippet != other.snippet) return false
    if (showLargeFcButton != other.showLargeFcButton) return false
    if (kickerText != other.kickerText) return false
    if (publisherBrand != other.publisherBrand) return false
    if (type != other.type) return false
    if (isLicensedMedia != other.isLicensedMedia) return false
    if (showRelatedCarousel != other.showRelatedCarousel) return false
    // This recurses: RelatedCarousel.equals compares its carouselItems, which are RegularCards, so
    // equality walks the whole nested tree.
    if (relatedCarousel != other.relatedCarousel) return false

    return true
  }

  /**
   * Folds the fields in the same order as equals with multiplier 31, a null adding 0, so equal
   * cards hash equally. For instance, a visualElementData hash of 1 and a null sourceAnalytics
   * give 31*1+0 = 31 before actions is added. Int arithmetic wraps silently on overflow.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (imageAttachmentId?.hashCode() ?: 0)
    result = 31 * result + url.hashCode()
    result = 31 * result + webPageSummary.hashCode()
    result = 31 * result + (shareUrl?.hashCode() ?: 0)
    result = 31 * result + (timestampMs?.hashCode() ?: 0)
    result = 31 * result + (storyInfo?.hashCode() ?: 0)
    result = 31 * result + (edition?.hashCode() ?: 0)
    result = 31 * result + dividerStyles.hashCode()
    result = 31 * result + largeScreenDividerStyles.hashCode()
    result = 31 * result + (snippet?.hashCode() ?: 0)
    result = 31 * result + showLargeFcButton.hashCode()
    result = 31 * result + (kickerText?.hashCode() ?: 0)
    result = 31 * result + publisherBrand.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + isLicensedMedia.hashCode()
    result = 31 * result + showRelatedCarousel.hashCode()
    result = 31 * result + (relatedCarousel?.hashCode() ?: 0)
    return result
  }

  /**
   * The type name comes from an exhaustive when expression over the four RegularCardType values,
   * so adding a constant to that enum stops this from compiling until a branch is added.
   */
  override fun toString(): String {
    return "RegularCard(" +
      "visualElementData=$visualElementData, " +
      "sourceAnalytics=$sourceAnalytics, " +
      "actions=$actions, " +
      "title=$title, " +
      "imageAttachmentId=$imageAttachmentId, " +
      "url=$url, " +
      "webPageSummary=$webPageSummary, " +
      "shareUrl=$shareUrl, " +
      "timestampMs=$timestampMs, " +
      "storyInfo=$storyInfo, " +
      "edition=$edition, " +
      "dividerStyles=$dividerStyles, " +
      "largeScreenDividerStyles=$largeScreenDividerStyles, " +
      "snippet=$snippet, " +
      "showLargeFcButton=$showLargeFcButton, " +
      "kickerText=$kickerText, " +
      "publisherBrand=$publisherBrand, " +
      "type=${when (type) {
              RegularCardType.IN_CLUSTER -> "IN_CLUSTER"
              RegularCardType.STAMP -> "STAMP"
              RegularCardType.HERO -> "HERO"
              RegularCardType.DEFAULT -> "DEFAULT"
            }}, " +
      "isLicensedMedia=$isLicensedMedia, " +
      "showRelatedCarousel=$showRelatedCarousel, " +
      "relatedCarousel=$relatedCarousel)"
  }

  /**
   * Only these four parameters can differ in the result; the other seventeen, private shareUrl
   * among them, are carried over from this card, and the original is left unchanged.
   */
  fun copy(
    visualElementData: List<VisualElementData> = this.visualElementData,
    sourceAnalytics: SourceAnalytics? = this.sourceAnalytics,
    actions: List<CardAction> = this.actions,
    relatedCarousel: RelatedCarousel? = this.relatedCarousel
  ) = RegularCard(
    visualElementData,
    sourceAnalytics,
    actions,
    title,
    imageAttachmentId,
    url,
    webPageSummary,
    shareUrl,
    timestampMs,
    storyInfo,
    edition,
    dividerStyles,
    largeScreenDividerStyles,
    snippet,
    showLargeFcButton,
    kickerText,
    publisherBrand,
    type,
    isLicensedMedia,
    showRelatedCarousel,
    relatedCarousel
  )

  /**
   * Worked mask: 5 sets bits 0 and 2, so the copy keeps the card's visualElementData and actions
   * and takes the passed sourceAnalytics and relatedCarousel, even when they are null, which
   * clears them. With bit 0 or bit 2 clear, a null list argument throws NullPointerException from
   * the non-null assertion. The second form only forwards its arguments to the first.
   */
  companion object {
    /**
     * The Java card creators' entry to [copy] under the shrinker's names of its defaults form: a set
     * bit of [mask] (a bit per constructor parameter, in order: 0 visualElementData, 1
     * sourceAnalytics, 2 actions, 20 relatedCarousel) keeps the card's own value.
     */
    @JvmStatic
    fun `copy$default$ar$ds$1f3947b8_0`(
      card: RegularCard,
      visualElementData: List<VisualElementData>?,
      sourceAnalytics: SourceAnalytics?,
      actions: List<CardAction>?,
      relatedCarousel: RelatedCarousel?,
      mask: Int
    ): RegularCard = card.copy(
      if (mask and 1 != 0) card.visualElementData else visualElementData!!,
      if (mask and 2 != 0) card.sourceAnalytics else sourceAnalytics,
      if (mask and 4 != 0) card.actions else actions!!,
      if (mask and (1 shl 20) != 0) card.relatedCarousel else relatedCarousel
    )

    /** The same defaults form under its second shrunk name (the carousel creators call it). */
    @JvmStatic
    fun `copy$default$ar$ds$bb8c322b_0`(
      card: RegularCard,
      visualElementData: List<VisualElementData>?,
      sourceAnalytics: SourceAnalytics?,
      actions: List<CardAction>?,
      relatedCarousel: RelatedCarousel?,
      mask: Int
    ): RegularCard =
      `copy$default$ar$ds$1f3947b8_0`(card, visualElementData, sourceAnalytics, actions, relatedCarousel, mask)
  }
}
