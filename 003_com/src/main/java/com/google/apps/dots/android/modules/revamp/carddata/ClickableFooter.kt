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

  /**
   * The Java cluster creators' defaults form (DefaultClusterCreator mask 120, the followed-topics
   * carousel 126): a set bit of [mask] (0 clientLink, 1 footerColor, 2 visualElementData,
   * 3 sourceAnalytics, 4 actions, 5 spansAllColumns, 6 dividerStyles; the last four always
   * defaulted and dropped by the shrinker) takes that parameter's default: no color, no visual
   * elements, no source analytics, no actions, DividerStyles().
   */
  constructor(
    clientLink: ClientLink,
    footerColor: ClientColor?,
    visualElementData: List<VisualElementData>?,
    mask: Int,
  ) : this(
    clientLink,
    if (mask and 2 != 0) null else footerColor,
    if (mask and 4 != 0) emptyList() else visualElementData!!,
    null,
    emptyList(),
    DividerStyles(),
  )

  override val spansAllColumns: Boolean
    get() = false

  // No file gives the footer's id: it is built from its link's text.
  override fun id(): String = "clickableFooter-" + clientLink.linkText_
}
