package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsClientColor$ClientColor` as ClientColor
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * The header of a card cluster: a title and subtitle, an optional link (the header's own and a
 * button's), a chevron, an icon, a title color and, for briefings, a weather forecast. Written from
 * its callers: Card$_CC copies it field by field in this order; the cluster creators extend it
 * (DefaultClusterHeader, BriefingClusterHeader) and the header composables read its fields.
 */
open class ClusterHeader(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val spansAllColumns: Boolean,
  override val dividerStyles: DividerStyles,
  override val largeScreenDividerStyles: DividerStyles,
  @JvmField val title: String,
  @JvmField val subtitle: String?,
  @JvmField val link: ClientLink?,
  @JvmField val buttonLink: ClientLink?,
  @JvmField val showChevron: Boolean,
  @JvmField val clientIcon: ClientIcon?,
  @JvmField val color: ClientColor?,
  @JvmField val weatherForecast: MultiDayWeatherForecast?,
) : Card {

  // No file gives the header's id: it is built from its title and subtitle, as the carousels
  // build theirs from their header's.
  override fun id(): String = "clusterHeader-$title-$subtitle"
}
