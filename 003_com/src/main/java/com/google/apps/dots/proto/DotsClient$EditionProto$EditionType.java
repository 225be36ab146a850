package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the EditionType field, declared in the order the app's switches read them by position
 * (EditionUtil.fromProto and editionTitle, A2CollectionElements, EditionIntentBuilderImpl, HelpFeedbackUtil,
 * ClientLinkUtil): position = number up to 18, no number 19, position = number - 1 from 20 up, as the nano
 * copy (0-18 and 20-27) and modules.model.EditionType number them. DIGEST (11) and PUBLISHER_INFO (22) are
 * the numbers the older DigestEdition and PublisherInfoEdition set. Plain choices where no file tells: numbers
 * from 28 up continue that rule; ADAPTIVE_FEED at 28 (a read-now feed to the switches) and VIDEO_SUGGESTIONS at
 * 35 (allowed only in tests) are placed by inference, FEED_SECTION and PANDEMIC at the two positions no switch
 * reads (13, 14), FIREBALL_FILTER and LOCAL_TOPIC_CLUSTER at 32 and 33 in their element types' order, and
 * UNNAMED_30 and UNNAMED_37 hold the two positions that neither a switch nor a name fills.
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
  DIGEST(11),
  PANOPTIC_FEED(12),
  FEED_SECTION(13),
  PANDEMIC(14),
  ARTICLE_TAILS(15),
  READ_HISTORY(16),
  FCS_DATASOURCE(17),
  ASSISTANT(18),
  NATIVE_STORE_PAGE(20),
  RELATED_VIDEOS(21),
  PUBLISHER_INFO(22),
  NOTIFICATION_HISTORY(23),
  SHARING_HISTORY(24),
  HEADLINES(25),
  ARTICLE_DRAWER(26),
  TOPIC_PREVIEW(27),
  ADAPTIVE_FEED(28),
  VIDEO_HIGHLIGHTS(29),
  UNNAMED_30(30),
  INTEREST_PICKER_BROWSE(31),
  FIREBALL_FILTER(32),
  LOCAL_TOPIC_CLUSTER(33),
  FACET_SELECTOR(34),
  VIDEO_SUGGESTIONS(35),
  PREVIEW_GARAMOND(36),
  UNNAMED_37(37),
  GARAMOND_CATALOG(38),
  FOLLOWING(39),
  APP_HOME(40);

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
      case 11: return DIGEST;
      case 12: return PANOPTIC_FEED;
      case 13: return FEED_SECTION;
      case 14: return PANDEMIC;
      case 15: return ARTICLE_TAILS;
      case 16: return READ_HISTORY;
      case 17: return FCS_DATASOURCE;
      case 18: return ASSISTANT;
      case 20: return NATIVE_STORE_PAGE;
      case 21: return RELATED_VIDEOS;
      case 22: return PUBLISHER_INFO;
      case 23: return NOTIFICATION_HISTORY;
      case 24: return SHARING_HISTORY;
      case 25: return HEADLINES;
      case 26: return ARTICLE_DRAWER;
      case 27: return TOPIC_PREVIEW;
      case 28: return ADAPTIVE_FEED;
      case 29: return VIDEO_HIGHLIGHTS;
      case 30: return UNNAMED_30;
      case 31: return INTEREST_PICKER_BROWSE;
      case 32: return FIREBALL_FILTER;
      case 33: return LOCAL_TOPIC_CLUSTER;
      case 34: return FACET_SELECTOR;
      case 35: return VIDEO_SUGGESTIONS;
      case 36: return PREVIEW_GARAMOND;
      case 37: return UNNAMED_37;
      case 38: return GARAMOND_CATALOG;
      case 39: return FOLLOWING;
      case 40: return APP_HOME;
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
