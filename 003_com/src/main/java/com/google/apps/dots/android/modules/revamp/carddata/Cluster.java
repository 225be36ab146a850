package com.google.apps.dots.android.modules.revamp.carddata;

/**
 * A container for a set of {@link Card} data.
 */
public interface Cluster extends Griddable {

  /** Id of the cluster. */
  String getClusterId();
}
