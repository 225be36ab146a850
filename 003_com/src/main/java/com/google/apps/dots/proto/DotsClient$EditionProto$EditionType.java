package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the EditionType field. ARTICLE_DRAWER, ARTICLE_TAILS, ASSISTANT, FCS_DATASOURCE, HEADLINES,
 * PANOPTIC_FEED, RELATED_VIDEOS and SHARING_HISTORY carry the codes the app's own
 * modules.model.EditionType gives them (it agrees with the values up to CURATION). ADAPTIVE_FEED,
 * FEED_SECTION, FOLLOWING, GARAMOND_CATALOG, INTEREST_PICKER_BROWSE, PANDEMIC, VIDEO_HIGHLIGHTS and
 * VIDEO_SUGGESTIONS are numbered here, on codes that enum leaves free, since no file of the program gives them.
 * NATIVE_STORE_PAGE, NOTIFICATION_HISTORY and TOPIC_PREVIEW also carry that enum's codes; they are declared
 * last, so the other values keep their ordinals (which ordinal switches read).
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
  ARTICLE_DRAWER(26),
  ARTICLE_TAILS(15),
  ASSISTANT(18),
  FCS_DATASOURCE(17),
  FEED_SECTION(13),
  FOLLOWING(14),
  GARAMOND_CATALOG(19),
  HEADLINES(25),
  INTEREST_PICKER_BROWSE(22),
  PANDEMIC(28),
  PANOPTIC_FEED(12),
  RELATED_VIDEOS(21),
  SHARING_HISTORY(24),
  VIDEO_HIGHLIGHTS(29),
  VIDEO_SUGGESTIONS(30),
  NATIVE_STORE_PAGE(20),
  NOTIFICATION_HISTORY(23),
  TOPIC_PREVIEW(27),
  // The fireball filter, facet selector, garamond preview and app home editions: no file gives their
  // numbers (16 is READ_HISTORY's in modules.model.EditionType), so they take the lowest free ones,
  // in the order the element types list the fireball filter ahead of the facet selector. Declared
  // last, so the other values keep their ordinals.
  FIREBALL_FILTER(31),
  FACET_SELECTOR(32),
  PREVIEW_GARAMOND(33),
  APP_HOME(34);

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
      case 12: return PANOPTIC_FEED;
      case 13: return FEED_SECTION;
      case 14: return FOLLOWING;
      case 15: return ARTICLE_TAILS;
      case 17: return FCS_DATASOURCE;
      case 18: return ASSISTANT;
      case 19: return GARAMOND_CATALOG;
      case 20: return NATIVE_STORE_PAGE;
      case 21: return RELATED_VIDEOS;
      case 22: return INTEREST_PICKER_BROWSE;
      case 23: return NOTIFICATION_HISTORY;
      case 24: return SHARING_HISTORY;
      case 25: return HEADLINES;
      case 26: return ARTICLE_DRAWER;
      case 27: return TOPIC_PREVIEW;
      case 28: return PANDEMIC;
      case 29: return VIDEO_HIGHLIGHTS;
      case 30: return VIDEO_SUGGESTIONS;
      case 31: return FIREBALL_FILTER;
      case 32: return FACET_SELECTOR;
      case 33: return PREVIEW_GARAMOND;
      case 34: return APP_HOME;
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
