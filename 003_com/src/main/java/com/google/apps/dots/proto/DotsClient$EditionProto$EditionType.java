package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the EditionType field. The numbers of ADAPTIVE_FEED, ARTICLE_DRAWER, ARTICLE_TAILS, ASSISTANT, FCS_DATASOURCE, FEED_SECTION, FOLLOWING, GARAMOND_CATALOG, HEADLINES, INTEREST_PICKER_BROWSE, PANDEMIC, PANOPTIC_FEED, RELATED_VIDEOS, SHARING_HISTORY, VIDEO_HIGHLIGHTS, VIDEO_SUGGESTIONS are given here, after the listed values, since no
 * file of the program gives them.
 */
public enum DotsClient$EditionProto$EditionType implements Internal$EnumLite {
  UNKNOWN(0),
  READ_NOW(1),
  SAVED(2),
  NEWS(3),
  SECTION(4),
  MAGAZINE(5),
  TOPIC(6),
  GEOLOCATION(7),
  SEARCH_POSTS(8),
  RELATED_POSTS(9),
  CURATION(10),
  ADAPTIVE_FEED(11),
  ARTICLE_DRAWER(12),
  ARTICLE_TAILS(13),
  ASSISTANT(14),
  FCS_DATASOURCE(15),
  FEED_SECTION(16),
  FOLLOWING(17),
  GARAMOND_CATALOG(18),
  HEADLINES(19),
  INTEREST_PICKER_BROWSE(20),
  PANDEMIC(21),
  PANOPTIC_FEED(22),
  RELATED_VIDEOS(23),
  SHARING_HISTORY(24),
  VIDEO_HIGHLIGHTS(25),
  VIDEO_SUGGESTIONS(26);

  public final int value;

  DotsClient$EditionProto$EditionType(int value) {
    this.value = value;
  }

  public static DotsClient$EditionProto$EditionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return READ_NOW;
      case 2: return SAVED;
      case 3: return NEWS;
      case 4: return SECTION;
      case 5: return MAGAZINE;
      case 6: return TOPIC;
      case 7: return GEOLOCATION;
      case 8: return SEARCH_POSTS;
      case 9: return RELATED_POSTS;
      case 10: return CURATION;
      case 11: return ADAPTIVE_FEED;
      case 12: return ARTICLE_DRAWER;
      case 13: return ARTICLE_TAILS;
      case 14: return ASSISTANT;
      case 15: return FCS_DATASOURCE;
      case 16: return FEED_SECTION;
      case 17: return FOLLOWING;
      case 18: return GARAMOND_CATALOG;
      case 19: return HEADLINES;
      case 20: return INTEREST_PICKER_BROWSE;
      case 21: return PANDEMIC;
      case 22: return PANOPTIC_FEED;
      case 23: return RELATED_VIDEOS;
      case 24: return SHARING_HISTORY;
      case 25: return VIDEO_HIGHLIGHTS;
      case 26: return VIDEO_SUGGESTIONS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsClient$EditionProto$EditionType$EditionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
