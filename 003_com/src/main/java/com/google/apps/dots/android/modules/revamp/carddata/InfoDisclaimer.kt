/*
 * Holds a full-width disclaimer card with a title, a longer message and a link, plus the
 * analytics, action and divider data that every Card carries. Equality, hashing and the string
 * form are written out by hand over all fields, so two disclaimers built from the same values
 * compare equal and hash alike.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

class InfoDisclaimer(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val dividerStyles: DividerStyles,
  val title: String,
  val detailedMessage: String,
  val link: ClientLink,
) : Card {
  /**
   * Fixed at true, so it never separates two disclaimers in equals and never changes the hash
   * between them.
   */
  override val spansAllColumns: Boolean = true
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InfoDisclaimer) return false

    if (visualElementData != other.visualElementData) return false
    if (sourceAnalytics != other.sourceAnalytics) return false
    if (actions != other.actions) return false
    if (spansAllColumns != other.spansAllColumns) return false
    if (dividerStyles != other.dividerStyles) return false
    if (title != other.title) return false
    if (detailedMessage != other.detailedMessage) return false
    if (link != other.link) return false

    return true
  }

  /**
   * Folds each field in declaration order with the usual multiply-by-31 step; a null
   * sourceAnalytics adds 0.
   */
  override fun hashCode(): Int {
    var result = visualElementData.hashCode()
    result = 31 * result + (sourceAnalytics?.hashCode() ?: 0)
    result = 31 * result + actions.hashCode()
    result = 31 * result + spansAllColumns.hashCode()
    result = 31 * result + dividerStyles.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + detailedMessage.hashCode()
    result = 31 * result + link.hashCode()
    return result
  }

  override fun toString(): String {
    return "InfoDisclaimer(" +
      "visualElementData=$visualElementData, " +
      "sourceAnalytics=$sourceAnalytics, " +
      "actions=$actions, " +
      "spansAllColumns=$spansAllColumns, " +
      "dividerStyles=$dividerStyles, " +
      "title=$title, " +
      "detailedMessage=$detailedMessage, " +
      "link=$link)"
  }

  /**
   * Joins the title, the message and the link's url href with dashes; for title "T", message "M"
   * and href "H" the id is "info-T-M-H".
   */
  override fun id(): String = "info-$title-$detailedMessage-${link.url.href}"
}
