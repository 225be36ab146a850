package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.core.DataSourceResponseStatus;

/** Status of a data source RPC. */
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

  /** Maps a data source response status by its ordinal to the metric value. */
  public static MetricRpcStatus fromDataSourceResponseStatus(int status) {
    // Keyed on DataSourceResponseStatus ordinals, so that enum's order must stay fixed. Ordinals
    // 0, 4, 9, 10 and above 13 fall to UNKNOWN. FAILED_UNKNOWN comes only from ordinal 2.
    // The status is a DataSourceResponseStatus number, its ordinal plus one (NONE is 1).
    switch (status - 1) {
      case 1:
        return SUCCESS;
      case 2:
        return FAILED_UNKNOWN;
      case 3:
        return FAILED_AUTH;
      case 5:
        return FAILED_DATA_FRESH;
      case 6:
        return FAILED_NETWORK;
      case 7:
        return FAILED_PAPI_RESPONSE_EMPTY;
      case 8:
        return FAILED_PAPI_INVALID_ARGUMENT;
      case 11:
        return FAILED_TIMEOUT;
      case 12:
        return FAILED_CANCELED;
      case 13:
        return FAILED_INTERRUPTED;
      default:
        return UNKNOWN;
    }
  }
}
