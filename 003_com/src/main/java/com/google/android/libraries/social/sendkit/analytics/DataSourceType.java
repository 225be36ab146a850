package com.google.android.libraries.social.sendkit.analytics;

/**
 * Used to indicate the source of the data that is being analyzed.
 */
public enum DataSourceType {
  /**
   * Each constant has an explicit int, so reordering entries does not change its type value.
   */
  UNKNOWN_DATA_SOURCE_TYPE(0),
  SUGGESTIONS(1),
  AUTOCOMPLETIONS(2),
  ALL_CONTACTS(3),
  THIRD_PARTY_APP_SUGGESTIONS(4);

  public final int type;

  DataSourceType(int type) {
    this.type = type;
  }
}
