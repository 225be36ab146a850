package com.google.android.libraries.social.populous.logging;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * Caches logging information, together with the selection queries and the affinity version.
 */
public final class LogEntityCache extends ConcurrentHashMap {

  public final Map selectionQueries;
  public Integer affinityVersion;

  public LogEntityCache() {
    this.selectionQueries = new ConcurrentHashMap<>();
    this.affinityVersion = null;
  }

  /**
   * The selection queries and affinity version are also reset, so a cleared cache keeps no earlier
   * state.
   */
  @Override
  public void clear() {
    super.clear();
    selectionQueries.clear();
    affinityVersion = null;
  }
}
