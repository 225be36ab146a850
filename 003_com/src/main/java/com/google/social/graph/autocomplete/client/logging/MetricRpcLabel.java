/*
 * Lists the RPC kinds passed to MetricLogger.logRpcRequest and logRpcResponse; each constant holds
 * a distinct integer from 0 to 8.
 */
package com.google.social.graph.autocomplete.client.logging;

public enum MetricRpcLabel {
  UNKNOWN(0),
  PAPI_AUTOCOMPLETE_WARMUP(1),
  PAPI_AUTOCOMPLETE_QUERY(2),
  PAPI_RANKED_TARGETS_SMALL(3),
  PAPI_RANKED_TARGETS_BIG(4),
  PAPI_RANKED_MERGED_PEOPLE_SMALL(5),
  PAPI_RANKED_MERGED_PEOPLE_BIG(6),
  PAPI_LIST_PEOPLE_BY_KNOWN_ID(7),
  PAPI_GET_PEOPLE(8);

  public final int protoValue;

  MetricRpcLabel(int protoValue) {
    this.protoValue = protoValue;
  }
}
