/*
 * Lists the possible outcomes of an RPC for MetricLogger.logRpcResponse, each with a distinct
 * integer from 0 to 10, and converts a DataSourceResponseStatus into the outcome of the same name.
 */
package com.google.social.graph.autocomplete.client.logging;

import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;

public enum MetricRpcStatus {
  UNKNOWN(0),
  SUCCESS(1),
  FAILED_UNKNOWN(2),
  FAILED_CANCELED(3),
  FAILED_INTERRUPTED(4),
  FAILED_AUTH(5),
  FAILED_NETWORK(6),
  FAILED_TIMEOUT(7),
  FAILED_DATA_FRESH(8),
  FAILED_PAPI_RESPONSE_EMPTY(9),
  FAILED_PAPI_INVALID_ARGUMENT(10);

  public final int protoValue;

  MetricRpcStatus(int protoValue) {
    this.protoValue = protoValue;
  }

  /**
   * Maps each handled status to the constant with the identical name; a null argument throws
   * NullPointerException when the switch reads it.
   */
  public static MetricRpcStatus
      fromDataSourceResponseStatus(DataSourceResponseStatus status) {
    // Starting at UNKNOWN means any status with no case below comes back as UNKNOWN rather than
    // failing.
    MetricRpcStatus metricRpcStatus = MetricRpcStatus.UNKNOWN;

    // A constant added to DataSourceResponseStatus needs its own case here, or it is reported as
    // UNKNOWN.
    switch (status) {
      case SUCCESS:
        metricRpcStatus = MetricRpcStatus.SUCCESS;
        break;
      case FAILED_UNKNOWN:
        metricRpcStatus = MetricRpcStatus.FAILED_UNKNOWN;
        break;
      case FAILED_CANCELED:
        metricRpcStatus = MetricRpcStatus.FAILED_CANCELED;
        break;
      case FAILED_INTERRUPTED:
        metricRpcStatus = MetricRpcStatus.FAILED_INTERRUPTED;
        break;
      case FAILED_AUTH:
        metricRpcStatus = MetricRpcStatus.FAILED_AUTH;
        break;
      case FAILED_NETWORK:
        metricRpcStatus = MetricRpcStatus.FAILED_NETWORK;
        break;
      case FAILED_TIMEOUT:
        metricRpcStatus = MetricRpcStatus.FAILED_TIMEOUT;
        break;
      case FAILED_DATA_FRESH:
        metricRpcStatus = MetricRpcStatus.FAILED_DATA_FRESH;
        break;
      case FAILED_PAPI_RESPONSE_EMPTY:
        metricRpcStatus = MetricRpcStatus.FAILED_PAPI_RESPONSE_EMPTY;
        break;
      case FAILED_PAPI_INVALID_ARGUMENT:
        metricRpcStatus = MetricRpcStatus.FAILED_PAPI_INVALID_ARGUMENT;
        break;
    }
    return metricRpcStatus;
  }
}
