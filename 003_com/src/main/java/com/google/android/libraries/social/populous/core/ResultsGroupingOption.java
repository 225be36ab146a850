package com.google.android.libraries.social.populous.core;

/**
 * How results are grouped, as numbers: {@link #FIELD_FLATTENED} gives one result per field,
 * {@link #COALESCED} one result per person.
 */
public final class ResultsGroupingOption {
  public static final int UNKNOWN = 1;
  public static final int FIELD_FLATTENED = 2;
  public static final int COALESCED = 3;

  public static String toStringGenerated(int value) {
    switch (value) {
      case UNKNOWN:
        return "UNKNOWN";
      case FIELD_FLATTENED:
        return "FIELD_FLATTENED";
      case COALESCED:
        return "COALESCED";
      default:
        return "null";
    }
  }

  private ResultsGroupingOption() {}
}
