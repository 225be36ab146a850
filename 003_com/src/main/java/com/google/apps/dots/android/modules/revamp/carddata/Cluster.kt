package com.google.apps.dots.android.modules.revamp.carddata

/**
 * A container for a set of [Card] data. Kotlin form of Cluster.java; the default id is the one of
 * Cluster$_CC.
 */
interface Cluster : Griddable {

  /** Id of the cluster. */
  val clusterId: String

  // For example, clusterId "abc" gives "cluster-abc".
  override fun id(): String = `Cluster$_CC`.`$default$id`(this)
}
