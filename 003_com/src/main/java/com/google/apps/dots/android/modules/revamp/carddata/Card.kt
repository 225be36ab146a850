package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * A blockable, dividable grid item. Kotlin form of Card.java; the default bodies are the ones of
 * Card$_CC.
 */
interface Card : Blockable, Dividable, Griddable {

  /**
   * Every action is checked against the denylist by the default isVisible, so an empty list makes
   * the card visible.
   */
  val actions: List<CardAction>

  /**
   * By default this returns visualElementData.
   */
  val largeScreenVisualElementData: List<VisualElementData>
    get() = visualElementData

  val sourceAnalytics: SourceAnalytics?

  val visualElementData: List<VisualElementData>

  /**
   * A card is hidden as soon as one action includes an entity on the global denylist. Clusters
   * replace the action-only check with the rules of CardCluster.
   */
  override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean =
    `Card$_CC`.`$default$isVisible`(this, denylistState, ignoreDismissed)

  /**
   * Makes a copy of this Card with the given visual element data, source analytics and actions,
   * carrying every other field over from the original (the type dispatch of Card$_CC).
   */
  fun makeCopy(
    visualElementData: List<VisualElementData> = this.visualElementData,
    sourceAnalytics: SourceAnalytics? = this.sourceAnalytics,
    actions: List<CardAction> = this.actions,
  ): Card = `Card$_CC`.`$default$makeCopy`(this, visualElementData, sourceAnalytics, actions)
}
