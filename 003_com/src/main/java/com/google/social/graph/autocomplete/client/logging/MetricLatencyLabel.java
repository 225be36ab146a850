/*
 * Names the stages whose latency MetricLogger.logLatency reports; each constant holds the string
 * that is actually sent to the adapter.
 */
package com.google.social.graph.autocomplete.client.logging;

public enum MetricLatencyLabel {
  UNKNOWN("UNKNOWN"),
  MATCHER_CACHED("MATCHER_CACHED"),
  MATCHER_UNCACHED("MATCHER_UNCACHED"),
  RANKER("RANKER"),
  MERGER("MERGER"),
  /**
   * Logged strings can differ from constant names; this one reports WAITING_FOR_CACHE.
   */
  WAITING_FOR_CACHE_READY("WAITING_FOR_CACHE"),
  DEVICE_CONTACTS_EMPTY_QUERY_LOADING_CACHE("DEVICE_EMPTY_UNCACHED"),
  DEVICE_CONTACTS_EMPTY_QUERY_CACHE_FULL("DEVICE_EMPTY_CACHED"),
  DEVICE_CONTACTS_NONEMPTY_QUERY("DEVICE_NONEMPTY_UNCACHED"),
  GET_PEOPLE_BY_ID_RPC_INTERVAL("GPBI_RPC_INTERVAL"),
  TOPN_INDEX("TOPN_INDEX");

  public final String label;

  MetricLatencyLabel(String label) {
    this.label = label;
  }
}
