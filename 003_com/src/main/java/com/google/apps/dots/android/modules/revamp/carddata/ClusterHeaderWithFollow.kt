package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * The header of one followed topic in the followed-topics carousel: the topic group's title, link
 * and icon, and the application (and its family) that the topic's subscription toggle follows.
 * Written from FollowedTopicsCarouselCreator, which passes the group's actions without the
 * subscription toggles and hands the toggle's summaries here instead.
 */
open class ClusterHeaderWithFollow(
  visualElementData: List<VisualElementData>,
  sourceAnalytics: SourceAnalytics?,
  actions: List<CardAction>,
  dividerStyles: DividerStyles,
  largeScreenDividerStyles: DividerStyles,
  title: String,
  link: ClientLink?,
  clientIcon: ClientIcon?,
  @JvmField val applicationSummary: ApplicationSummary,
  @JvmField val appFamilySummary: AppFamilySummary,
) : ClusterHeader(
  visualElementData,
  sourceAnalytics,
  actions,
  spansAllColumns = true,
  dividerStyles,
  largeScreenDividerStyles,
  title,
  subtitle = null,
  link,
  buttonLink = null,
  showChevron = false,
  clientIcon,
  color = null,
  weatherForecast = null,
)
