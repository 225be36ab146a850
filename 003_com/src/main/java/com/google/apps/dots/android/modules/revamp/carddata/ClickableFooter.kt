package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsClientColor$ClientColor` as ClientColor
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * A cluster's footer that opens a link. Written from its callers: Card$_CC copies it field by
 * field in this order, the cluster creators build it from a group's client link and its link text
 * color, the footer composable shows the link's text in [footerColor] and the feed's callbacks open
 * [clientLink]. A cluster's visibility leaves footers out.
 */
class ClickableFooter(
  @JvmField val clientLink: ClientLink,
  @JvmField val footerColor: ClientColor?,
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val dividerStyles: DividerStyles,
) : Card {

  override val spansAllColumns: Boolean
    get() = false

  // No file gives the footer's id: it is built from its link's text.
  override fun id(): String = "clickableFooter-" + clientLink.linkText_
}
