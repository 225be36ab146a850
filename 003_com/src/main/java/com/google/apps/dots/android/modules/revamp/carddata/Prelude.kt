/*
 * Models a full-width summary card stamped with a time in milliseconds. It holds bullet items,
 * each with text and the articles attributed to it, plus an optional generative-AI disclaimer
 * link. Prelude writes its equality and hashing by hand, while each PreludeBullet is a data class
 * and is itself a Card.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

class Prelude(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  val timestampMs: Long,
  val bullets: List<PreludeBullet>,
  val genAiDisclaimerLink: ClientLink?,
) : Card {
  /**
   * Fixed true, so it never tells two preludes apart in equals or hashCode.
   */
  override val spansAllColumns: Boolean = true
  /**
   * Returns a new DividerStyles(3) on each read, and it is not part of equals or hashCode.
   */
  override val dividerStyles: DividerStyles
    get() = DividerStyles(3)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Prelude) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (spansAllColumns != other.spansAllColumns) return false
    if (timestampMs != other.timestampMs) return false
    if (bullets != other.bullets) return false
    if (genAiDisclaimerLink != other.genAiDisclaimerLink) return false

    return true
  }

  /**
   * A null sourceAnalytics or a null genAiDisclaimerLink adds 0 to the hash.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + spansAllColumns.hashCode()
    result = 31 * result + timestampMs.hashCode()
    result = 31 * result + bullets.hashCode()
    result = 31 * result + (genAiDisclaimerLink?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Prelude(" +
      "visualElementData=$visualElementData, " +
      "sourceAnalytics=$sourceAnalytics, " +
      "actions=$actions, " +
      "spansAllColumns=$spansAllColumns, " +
      "timestampMs=$timestampMs, " +
      "bullets=$bullets, " +
      "genAiDisclaimerLink=$genAiDisclaimerLink)"
  }

  /**
   * Constant, so every Prelude reports the same id whatever its bullets or timestamp.
   */
  override fun id(): String = "prelude"

  /**
   * Because this is a data class, its equals, hashCode, toString and copy cover only the five
   * constructor values; the getter properties below are left out.
   */
  data class PreludeBullet(
    override val visualElementData: List<VisualElementData>,
    override val sourceAnalytics: SourceAnalytics?,
    override val actions: List<CardAction>,
    val text: String,
    val attributionArticles: List<RegularCard>,
  ) : Card {
    override val dividerStyles: DividerStyles
      get() = DividerStyles(3)
    override val spansAllColumns: Boolean
      get() = false

    /**
     * Built from the text alone, so two bullets with the same text share an id even when their
     * articles differ.
     */
    override fun id(): String = "preludeBullet-$text"

    /**
     * When a mask bit is clear, the matching argument is used as given. For visualElementData,
     * actions and attributionArticles that argument must then be non-null, or !! throws
     * NullPointerException. For example, mask 1 keeps the bullet's visualElementData and takes the
     * passed sourceAnalytics, actions and attributionArticles.
     */
    companion object {
      /**
       * The Java card creators' entry to [copy] under the shrinker's name of its defaults form (the
       * text, which every caller keeps, dropped): a set bit of [mask] (a bit per constructor
       * parameter, in order: 0 visualElementData, 1 sourceAnalytics, 2 actions, 3 text,
       * 4 attributionArticles) keeps the bullet's own value.
       */
      @JvmStatic
      fun `copy$default$ar$ds$59819b3c_0`(
        bullet: PreludeBullet,
        visualElementData: List<VisualElementData>?,
        sourceAnalytics: SourceAnalytics?,
        actions: List<CardAction>?,
        attributionArticles: List<RegularCard>?,
        mask: Int
      ): PreludeBullet = bullet.copy(
        visualElementData = if (mask and 1 != 0) bullet.visualElementData else visualElementData!!,
        sourceAnalytics = if (mask and 2 != 0) bullet.sourceAnalytics else sourceAnalytics,
        actions = if (mask and 4 != 0) bullet.actions else actions!!,
        attributionArticles =
          if (mask and 16 != 0) bullet.attributionArticles else attributionArticles!!,
      )
    }
  }
}
