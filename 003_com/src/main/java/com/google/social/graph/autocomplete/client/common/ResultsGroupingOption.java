package com.google.social.graph.autocomplete.client.common;

/**
 * How results are grouped: {@link #FIELD_FLATTENED} gives one result per field, {@link #COALESCED}
 * one result per person (the constants of the newer populous's ResultsGroupingOption, as an enum).
 */
public enum ResultsGroupingOption {
  UNKNOWN,
  FIELD_FLATTENED,
  COALESCED
}
