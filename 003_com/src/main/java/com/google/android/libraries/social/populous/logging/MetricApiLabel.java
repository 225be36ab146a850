/*
 * Names each public API call for metrics, pairing every constant with a fixed protoValue number
 * from 0 to 9.
 */
package com.google.android.libraries.social.populous.logging;

/** All APIs of Populous's Java interface. */
public enum MetricApiLabel {
  UNKNOWN(0),
  CLIENT_START(1),
  CREATE_SESSION(2),
  CLOSE_SESSION(3),
  REFRESH_CACHE(4),
  SET_QUERY_EMPTY(5),
  SET_QUERY_NOT_EMPTY(6),
  GET_PERSON_BY_ID_FAST(7),
  GET_PERSON_BY_ID_FULL(8),
  GET_PEOPLE_BY_ID(9);

  public final int protoValue;

  MetricApiLabel(int protoValue) {
    this.protoValue = protoValue;
  }
}
