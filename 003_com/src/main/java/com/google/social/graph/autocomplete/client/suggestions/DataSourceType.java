package com.google.social.graph.autocomplete.client.suggestions;

/** Which source the results of a callback come from. */
public enum DataSourceType {
  UNKNOWN,
  TOP_N
}
