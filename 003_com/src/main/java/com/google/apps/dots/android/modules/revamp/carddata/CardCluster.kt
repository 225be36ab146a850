package com.google.apps.dots.android.modules.revamp.carddata

/**
 * A container for multiple [Card]s with a header. In terms of visibility, a CardCluster acts as a
 * Card with children. Kotlin form of CardCluster.java; the default visibility is the one of
 * CardCluster$_CC.
 */
interface CardCluster : Card, Cluster {
  /**
   * If the header is not visible, the whole cluster is hidden.
   */
  val header: ClusterHeader

  val cards: List<Card>

  /**
   * A cluster is visible when its header is visible and at least one of its cards, other than
   * footers, is visible.
   */
  override fun isVisible(denylistState: Blockable.DenylistState, ignoreDismissed: Boolean): Boolean =
    `CardCluster$_CC`.`$default$isVisible`(this, denylistState, ignoreDismissed)
}
