package com.google.social.graph.autocomplete.client.logging;

/** Why an error happened; the label string logged is the constant's name. */
public enum MetricErrorCause {
  AUTH_ERROR("AUTH_ERROR"),
  CACHE_UNAVAILABLE("CACHE_UNAVAILABLE"),
  INTERRUPTED("INTERRUPTED"),
  TIMEOUT("TIMEOUT"),
  UNCAUGHT_EXCEPTION("UNCAUGHT_EXCEPTION");

  public final String label;

  MetricErrorCause(String label) {
    this.label = label;
  }
}
