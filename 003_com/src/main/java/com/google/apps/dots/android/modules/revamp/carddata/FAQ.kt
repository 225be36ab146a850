/*
 * Holds one FAQ card: a question, its answer, a link, the publisher brand, and whether it starts
 * expanded.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import android.net.Uri
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class FAQ(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  val question: String,
  val answer: String,
  val uri: Uri,
  val publisherBrand: PublisherBrand,
  val isInitiallyExpanded: Boolean = false,
  val timestampMs: Long,
) : Card {
  override val dividerStyles: DividerStyles
    get() = DividerStyles()
  /**
   * It is declared in the body, so it is always false and is left out of equals, hashCode and
   * copy.
   */
  override val spansAllColumns = false
  /**
   * For example, question "Why?" and answer "Because" give "faq-Why?-Because-" followed by the
   * uri; the brand and timestamp do not change it.
   */
  override fun id() = "faq-$question-$answer-$uri"
}
