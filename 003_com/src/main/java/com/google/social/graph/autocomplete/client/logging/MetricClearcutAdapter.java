/*
 * Defines one method for each kind of metric: RPC requests and responses, API calls and results,
 * counts, latencies and errors. Latencies are in microseconds, and the boxed parameters let
 * callers pass null for a value they lack.
 */
package com.google.social.graph.autocomplete.client.logging;

import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;

/** Receives the metrics the {@link MetricLogger} reports, one call per event. */
public interface MetricClearcutAdapter {
  void rpcRequest(MetricRpcLabel label);

  void rpcResponse(MetricRpcLabel label, MetricRpcStatus status, Long latencyUsec);

  void apiCall(MetricApiLabel label);

  void apiResult(
      MetricApiLabel label,
      MetricApiStatus status,
      Long latencyUsec,
      Integer resultIndex,
      MetricCacheStatus cacheStatusAtQuery,
      MetricCacheStatus cacheStatusAtResult);

  void count(String label, Integer value);

  /**
   * Unlike rpcResponse and apiResult, takes the latency as a primitive long, so it can never be
   * null here.
   */
  void latency(String label, long latencyUsec);

  void error(String label, String cause);
}
