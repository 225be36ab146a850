/*
 * Lists the post cluster types as protobuf lite enum constants, each holding its number, and
 * converts between numbers and constants through forNumber and getNumber; the verifier accepts
 * exactly what forNumber maps.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PostClusterType field. The values are those of the program's other copy of DotsConstants.
 */
public enum DotsConstants$PostClusterType implements Internal$EnumLite {
  UNKNOWN_POST_CLUSTER_TYPE(0),
  RECOMMENDED_ARTICLES(1),
  MINDREADER(2),
  TOP_NEWS(3),
  SPORTS_TEAM(4),
  BOOKMARKED_ARTICLES(5),
  /**
   * Number 6 is skipped, so from here on the number runs one ahead of the ordinal:
   * CONFIGURED_ARTICLES has ordinal 6 but number 7, and ordinal() cannot stand in for the number.
   */
  CONFIGURED_ARTICLES(7),
  SUGGESTED_EDITION(8),
  RECOMMENDED_RELATED_ARTICLES(9),
  PUBLISHER_RELATED_ARTICLES(10),
  LOCAL_NEWS_ARTICLES(11),
  GOOGLE_TRENDS_ARTICLES(12),
  TIMELINE_ARTICLES(13),
  SEARCH_ARTICLES(14),
  BRIEFING_ARTICLES(15),
  LIBRARY_ARTICLES(16);

  public final int value;

  DotsConstants$PostClusterType(int value) {
    this.value = value;
  }

  /**
   * Returns null for 6, for anything above 16 and for negatives.
   */
  public static DotsConstants$PostClusterType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_POST_CLUSTER_TYPE;
      case 1: return RECOMMENDED_ARTICLES;
      case 2: return MINDREADER;
      case 3: return TOP_NEWS;
      case 4: return SPORTS_TEAM;
      case 5: return BOOKMARKED_ARTICLES;
      case 7: return CONFIGURED_ARTICLES;
      case 8: return SUGGESTED_EDITION;
      case 9: return RECOMMENDED_RELATED_ARTICLES;
      case 10: return PUBLISHER_RELATED_ARTICLES;
      case 11: return LOCAL_NEWS_ARTICLES;
      case 12: return GOOGLE_TRENDS_ARTICLES;
      case 13: return TIMELINE_ARTICLES;
      case 14: return SEARCH_ARTICLES;
      case 15: return BRIEFING_ARTICLES;
      case 16: return LIBRARY_ARTICLES;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$PostClusterType$PostClusterTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, so LIBRARY_ARTICLES prints "16".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
