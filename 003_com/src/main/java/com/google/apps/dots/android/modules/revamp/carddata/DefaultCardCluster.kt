/*
 * Holds one card cluster's data as an immutable CardCluster value: its analytics, actions, header,
 * card list and an optional footer.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class DefaultCardCluster @JvmOverloads constructor(
  override val visualElementData: List<VisualElementData>,
  override val sourceAnalytics: SourceAnalytics?,
  override val actions: List<CardAction>,
  override val spansAllColumns: Boolean = true,
  override val dividerStyles: DividerStyles,
  override val clusterId: String,
  override val header: ClusterHeader,
  override val cards: List<Card>,
  val footer: ClickableFooter?,
) : CardCluster
