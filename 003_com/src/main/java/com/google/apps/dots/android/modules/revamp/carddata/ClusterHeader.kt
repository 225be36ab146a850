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

  /**
   * GaramondClusterVisitor's defaults form: the shrinker dropped the parameters every caller leaves
   * at their defaults (sourceAnalytics, spansAllColumns), and a set bit of [mask] (a bit per
   * parameter above, in order: 0 visualElementData ... 13 weatherForecast) takes that parameter's
   * default: empty lists, no source analytics, spanning all columns, DividerStyles() (the large
   * screen's the same as the other), no subtitle, links, icon, color or forecast, no chevron.
   */
  constructor(
    visualElementData: List<VisualElementData>?,
    actions: List<CardAction>?,
    dividerStyles: DividerStyles?,
    largeScreenDividerStyles: DividerStyles?,
    title: String,
    subtitle: String?,
    link: ClientLink?,
    buttonLink: ClientLink?,
    showChevron: Boolean,
    clientIcon: ClientIcon?,
    color: ClientColor?,
    weatherForecast: MultiDayWeatherForecast?,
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
    if (mask and 512 != 0) null else buttonLink,
    if (mask and 1024 != 0) false else showChevron,
    if (mask and 2048 != 0) null else clientIcon,
    if (mask and 4096 != 0) null else color,
    if (mask and 8192 != 0) null else weatherForecast,
  )

  /**
   * The title-only header RelatedCarouselComposableContent builds by name: an icon, a link, and
   * two header parts this class does not keep (a menu and its touch target, null at the one
   * caller); the rest as the defaults form above leaves them.
   */
  constructor(
    iconImage: ClientIcon?,
    clusterHeaderMenu: Any?,
    menuTouchTarget: Any?,
    linkContent: ClientLink?,
    text: String,
  ) : this(
    emptyList(),
    null,
    emptyList(),
    true,
    DividerStyles(),
    DividerStyles(),
    text,
    null,
    linkContent,
    null,
    false,
    iconImage,
    null,
    null,
  )

  // No file gives the header's id: it is built from its title and subtitle, as the carousels
  // build theirs from their header's.
  override fun id(): String = "clusterHeader-$title-$subtitle"
}
