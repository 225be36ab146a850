package com.google.social.graph.autocomplete.client.suggestions.common;

public enum ResultType {
  UNSPECIFIED, PERSON, GROUP, GOOGLE_GROUP;

  /**
   * True only for PERSON and GOOGLE_GROUP; GROUP, UNSPECIFIED and null give false.
   */
  public static boolean isPersonLike(ResultType type) {
    return type == PERSON || type == GOOGLE_GROUP;
  }
}
