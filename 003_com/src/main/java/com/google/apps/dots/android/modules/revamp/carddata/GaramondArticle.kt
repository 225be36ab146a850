/*
 * Holds one article card's data: title, page summary, URL and optional metadata such as timestamp,
 * snippet, overline and author. The primary constructor takes named values with defaults. The two
 * secondary constructors take every value plus a bit mask that sets parameters to their defaults,
 * and the hero form rewrites its mask into the full form's layout before delegating.
 * spansAllColumns is fixed to false and edition is always null. equals and hashCode compare all
 * stored values, and toString prints overlinePosition shifted down by one.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.proto.`DotsShared$Author` as Author
import com.google.apps.dots.proto.`DotsShared$StoryInfo` as StoryInfo
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

class GaramondArticle(
  override val visualElementData: List<VisualElementData> = emptyList(),
  override val sourceAnalytics: SourceAnalytics? = null,
  override val actions: List<CardAction> = emptyList(),
  override val title: String,
  override val imageAttachmentId: String? = null,
  override val webPageSummary: WebPageSummary,
  override val url: String,
  val timestampMs: Long? = null,
  val shareUrl: String? = null,
  val storyInfo: StoryInfo? = null,
  val snippet: String? = null,
  val overline: String? = null,
  val overlinePosition: Int = 1,
  val author: Author? = null,
) : ArticleCard {
  /**
   * Fixed rather than taken from the constructor, so every article takes a single column.
   */
  override val spansAllColumns: Boolean = false

  /**
   * The Java card creators' defaults form of the constructor (GaramondUtilKt, GeneratedPanelVisitor,
   * GaramondSingleStoryBulletsVisitor): its [mask] has a bit per parameter of the compiled order
   * (0 visualElementData, 1 sourceAnalytics, 2 actions, 3 title, 4 imageAttachmentId,
   * 5 webPageSummary, 6 url, 7 timestampMs, 8 shareUrl, 9 storyInfo, 10 edition, 11 snippet,
   * 12 overline, 13 overlinePosition, 14 author); the shrinker dropped sourceAnalytics and edition,
   * which every caller leaves at their defaults. A set bit takes that parameter's default.
   */
  constructor(
    visualElementData: List<VisualElementData>?,
    actions: List<CardAction>?,
    title: String,
    imageAttachmentId: String?,
    webPageSummary: WebPageSummary,
    url: String,
    timestampMs: Long?,
    shareUrl: String?,
    storyInfo: StoryInfo?,
    snippet: String?,
    overline: String?,
    overlinePosition: Int,
    author: Author?,
    mask: Int,
  ) : this(
    visualElementData = if (mask and 1 != 0) emptyList() else visualElementData!!,
    actions = if (mask and 4 != 0) emptyList() else actions!!,
    title = title,
    imageAttachmentId = if (mask and 16 != 0) null else imageAttachmentId,
    webPageSummary = webPageSummary,
    url = url,
    timestampMs = if (mask and 128 != 0) null else timestampMs,
    shareUrl = if (mask and 256 != 0) null else shareUrl,
    storyInfo = if (mask and 512 != 0) null else storyInfo,
    snippet = if (mask and 2048 != 0) null else snippet,
    overline = if (mask and 4096 != 0) null else overline,
    overlinePosition = if (mask and 8192 != 0) 1 else overlinePosition,
    author = if (mask and 16384 != 0) null else author,
  )

  /**
   * The hero article visitor's defaults form: the same with no overline position (it keeps its
   * default). Its [mask] has the bits above up to overline (12), and author at 13.
   */
  constructor(
    visualElementData: List<VisualElementData>?,
    actions: List<CardAction>?,
    title: String,
    imageAttachmentId: String?,
    webPageSummary: WebPageSummary,
    url: String,
    timestampMs: Long?,
    shareUrl: String?,
    storyInfo: StoryInfo?,
    snippet: String?,
    overline: String?,
    author: Author?,
    mask: Int,
  ) : this(
    visualElementData, actions, title, imageAttachmentId, webPageSummary, url, timestampMs,
    shareUrl, storyInfo, snippet, overline, 1, author,
    (mask and 8191) or 8192 or (if (mask and 8192 != 0) 16384 else 0),
  )

  /**
   * A fresh default DividerStyles is created on each read, and it is left out of equality.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles()

  /**
   * overlinePosition is printed minus one, so the default 1 shows as 0; edition is printed as the
   * literal null because its getter never returns anything else.
   */
  override fun toString(): String {
    return (
      "GaramondArticle(" +
        "visualElementData=${visualElementData}, " +
        "sourceAnalytics=$sourceAnalytics, " +
        "actions=$actions, " +
        "title=${title}, " +
        "imageAttachmentId=$imageAttachmentId, " +
        "webPageSummary=$webPageSummary, " +
        "url=$url, " +
        "timestampMs=$timestampMs, " +
        "shareUrl=$shareUrl, " +
        "storyInfo=$storyInfo, " +
        "edition=null, " +
        "snippet=$snippet, " +
        "overline=$overline, " +
        "overlinePosition=${overlinePosition - 1}, " +
        "author=$author" +
        ")"
    )
  }

  /**
   * Always null, so edition never distinguishes two articles in equals or hashCode.
   */
  override val edition: Edition?
    get() = null

  /**
   * Compares every stored value, including overlinePosition as stored, not the shifted value that
   * toString shows.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GaramondArticle) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (title != other.title) return false
    if (imageAttachmentId != other.imageAttachmentId) return false
    if (webPageSummary != other.webPageSummary) return false
    if (url != other.url) return false
    if (timestampMs != other.timestampMs) return false
    if (shareUrl != other.shareUrl) return false
    if (storyInfo != other.storyInfo) return false
    if (null != other.edition) return false
    if (snippet != other.snippet) return false
    if (overline != other.overline) return false
    if (overlinePosition != other.overlinePosition) return false
    if (author != other.author) return false

    return true
  }

  /**
   * Mixes the fields in the same order equals checks them, with null counted as 0; edition always
   * adds 0.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (imageAttachmentId?.hashCode() ?: 0)
    result = 31 * result + webPageSummary.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + (timestampMs?.hashCode() ?: 0)
    result = 31 * result + (shareUrl?.hashCode() ?: 0)
    result = 31 * result + (storyInfo?.hashCode() ?: 0)
    result = 31 * result + (edition?.hashCode() ?: 0)
    result = 31 * result + (snippet?.hashCode() ?: 0)
    result = 31 * result + (overline?.hashCode() ?: 0)
    result = 31 * result + overlinePosition.hashCode()
    result = 31 * result + (author?.hashCode() ?: 0)
    return result
  }
}
