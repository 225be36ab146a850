/*
 * Builds a cluster's id by prefixing its cluster id with "cluster-".
 */
package com.google.apps.dots.android.modules.revamp.carddata;

public final class Cluster$_CC {

  private Cluster$_CC() {}

  public static String $default$id(Cluster cluster) {
    return "cluster-".concat(cluster.getClusterId());
  }
}
