package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsClientColor$ClientColor` as ClientColor
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * The header the card creators put above a post group's cards (and above a plain header or a
 * conversational header node): a title, an optional subtitle, link and icon. Written from its
 * callers, which build it through its defaults form (see the second constructor).
 */
open class DefaultClusterHeader(
  visualElementData: List<VisualElementData>,
  sourceAnalytics: SourceAnalytics?,
  actions: List<CardAction>,
  spansAllColumns: Boolean,
  dividerStyles: DividerStyles,
  largeScreenDividerStyles: DividerStyles,
  title: String,
  subtitle: String?,
  link: ClientLink?,
  clientIcon: ClientIcon?,
  color: ClientColor?,
) : ClusterHeader(
  visualElementData,
  sourceAnalytics,
  actions,
  spansAllColumns,
  dividerStyles,
  largeScreenDividerStyles,
  title,
  subtitle,
  link,
  buttonLink = null,
  showChevron = false,
  clientIcon,
  color,
  weatherForecast = null,
) {

  /**
   * The Java creators' defaults form: the shrinker dropped the parameters every caller leaves at
   * their defaults (source analytics, spansAllColumns), and a set bit of [mask] (a bit per
   * parameter of the full form, in order: 0 visualElementData, 1 sourceAnalytics, 2 actions,
   * 3 spansAllColumns, 4 dividerStyles, 5 largeScreenDividerStyles, 6 title, 7 subtitle, 8 link,
   * 9 clientIcon, 10 color) takes that parameter's default instead of the given value.
   */
  constructor(
    visualElementData: List<VisualElementData>?,
    actions: List<CardAction>?,
    dividerStyles: DividerStyles?,
    largeScreenDividerStyles: DividerStyles?,
    title: String,
    subtitle: String?,
    link: ClientLink?,
    clientIcon: ClientIcon?,
    color: ClientColor?,
    mask: Int,
  ) : this(
    if (mask and 1 != 0) emptyList() else visualElementData!!,
    null,
    if (mask and 4 != 0) emptyList() else actions!!,
    true,
    if (mask and 16 != 0) DividerStyles() else dividerStyles!!,
    if (mask and 32 != 0) {
      if (mask and 16 != 0) DividerStyles() else dividerStyles!!
    } else {
      largeScreenDividerStyles!!
    },
    title,
    if (mask and 128 != 0) null else subtitle,
    if (mask and 256 != 0) null else link,
    if (mask and 512 != 0) null else clientIcon,
    if (mask and 1024 != 0) null else color,
  )
}
