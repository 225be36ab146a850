package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SyncNodeType field.
 */
public enum DotsConstants$SyncNodeType implements Internal$EnumLite {
  UNKNOWN(0),
  POST_NODE(1),
  SECTION_NODE(2),
  APPLICATION_NODE(3),
  APP_FAMILY_NODE(4),
  WEB_PAGE_NODE(5),
  CLUSTER_NODE(6),
  POST_READ_STATE_NODE(7),
  OFFER_NODE(8),
  POST_METERED_STATE_NODE(9),
  GEO_LOCATION_NODE(10),
  MERCHANDISING_SHELF_NODE(11),
  SEARCH_RESULT_NODE(12),
  EXPLORE_GROUP_NODE(13),
  CONTINUATION_NODE(14),
  FORM_NODE(15),
  FORM_TEMPLATE_NODE(16),
  READ_NOW_EDITION_SHELF_NODE(17),
  EXPERIMENTS_NODE(18),
  LAYOUTS_NODE(19),
  CLIENT_CONFIG_NODE(20),
  ANNOUNCEMENT_NODE(21),
  POPULAR_POSTS_NODE(22),
  COLLECTION_NODE(23),
  EXPLORE_LINK_NODE(24),
  PSV_START(25),
  AD_NODE(26),
  FINSKY_DOCUMENT_NODE(27),
  DATA_COLLECTION_STATUS_NODE(28),
  PSV_SUBSCRIPTION(29),
  SUGGESTED_EDITIONS_NODE(30),
  POST_CLUSTER_NODE(31),
  NATIVE_AD_NODE(32),
  HEADER_NODE(33),
  MAGAZINE_AD_SHELF_NODE(34),
  USER_COIN_DATA_NODE(35),
  COLLECTION_AD_NODE(36),
  SECTION_ADS_NODE(37),
  SECTION_HEADER_NODE(38),
  NOTIFICATION_NODE(39),
  USER_FEEDBACK_NODE(40),
  SUGGEST_SEARCH_RESULTS_NODE(41),
  INFO_CARD_NODE(42),
  SUGGEST_QUERY_TERM_NODE(43),
  KNOWLEDGE_CARD(44),
  SUMMARY(45),
  IMAGE_NODE(46),
  POST_GROUP_NODE(47),
  EDITION_GROUP_NODE(48),
  TOPIC_SUMMARY(49),
  ACTION_INFO_CARD(50),
  TTS_NARRATIVE(51),
  KNOWLEDGE_ITEM_NODE(52),
  KNOWLEDGE_ITEM_GROUP_NODE(53),
  BRIEFING_COVER(54),
  BRIEFING_FOOTER(55),
  SUGGEST_ITEM_NODE(56),
  FINSKY_DOCUMENT_GROUP_NODE(57),
  PERSONALIZED_HEADER_NODE(58),
  SEARCH_LINK_NODE(59),
  MULTI_DAY_WEATHER_FORECAST_NODE(60),
  SOURCE_BLACKLIST_ITEM_NODE(61),
  SOURCE_BLACKLIST_LINK_NODE(62),
  TWITTER_TWEET(63),
  RECAP_ITEM(64),
  RECAP_GROUP(65),
  IMMERSIVE_HEADER(66),
  AMP_AD_PARAMS_NODE(67),
  ARTICLE_SUMMARY_QUOTE_NODE(68),
  VIDEO_NODE(69);

  public final int value;

  DotsConstants$SyncNodeType(int value) {
    this.value = value;
  }

  public static DotsConstants$SyncNodeType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return POST_NODE;
      case 2: return SECTION_NODE;
      case 3: return APPLICATION_NODE;
      case 4: return APP_FAMILY_NODE;
      case 5: return WEB_PAGE_NODE;
      case 6: return CLUSTER_NODE;
      case 7: return POST_READ_STATE_NODE;
      case 8: return OFFER_NODE;
      case 9: return POST_METERED_STATE_NODE;
      case 10: return GEO_LOCATION_NODE;
      case 11: return MERCHANDISING_SHELF_NODE;
      case 12: return SEARCH_RESULT_NODE;
      case 13: return EXPLORE_GROUP_NODE;
      case 14: return CONTINUATION_NODE;
      case 15: return FORM_NODE;
      case 16: return FORM_TEMPLATE_NODE;
      case 17: return READ_NOW_EDITION_SHELF_NODE;
      case 18: return EXPERIMENTS_NODE;
      case 19: return LAYOUTS_NODE;
      case 20: return CLIENT_CONFIG_NODE;
      case 21: return ANNOUNCEMENT_NODE;
      case 22: return POPULAR_POSTS_NODE;
      case 23: return COLLECTION_NODE;
      case 24: return EXPLORE_LINK_NODE;
      case 25: return PSV_START;
      case 26: return AD_NODE;
      case 27: return FINSKY_DOCUMENT_NODE;
      case 28: return DATA_COLLECTION_STATUS_NODE;
      case 29: return PSV_SUBSCRIPTION;
      case 30: return SUGGESTED_EDITIONS_NODE;
      case 31: return POST_CLUSTER_NODE;
      case 32: return NATIVE_AD_NODE;
      case 33: return HEADER_NODE;
      case 34: return MAGAZINE_AD_SHELF_NODE;
      case 35: return USER_COIN_DATA_NODE;
      case 36: return COLLECTION_AD_NODE;
      case 37: return SECTION_ADS_NODE;
      case 38: return SECTION_HEADER_NODE;
      case 39: return NOTIFICATION_NODE;
      case 40: return USER_FEEDBACK_NODE;
      case 41: return SUGGEST_SEARCH_RESULTS_NODE;
      case 42: return INFO_CARD_NODE;
      case 43: return SUGGEST_QUERY_TERM_NODE;
      case 44: return KNOWLEDGE_CARD;
      case 45: return SUMMARY;
      case 46: return IMAGE_NODE;
      case 47: return POST_GROUP_NODE;
      case 48: return EDITION_GROUP_NODE;
      case 49: return TOPIC_SUMMARY;
      case 50: return ACTION_INFO_CARD;
      case 51: return TTS_NARRATIVE;
      case 52: return KNOWLEDGE_ITEM_NODE;
      case 53: return KNOWLEDGE_ITEM_GROUP_NODE;
      case 54: return BRIEFING_COVER;
      case 55: return BRIEFING_FOOTER;
      case 56: return SUGGEST_ITEM_NODE;
      case 57: return FINSKY_DOCUMENT_GROUP_NODE;
      case 58: return PERSONALIZED_HEADER_NODE;
      case 59: return SEARCH_LINK_NODE;
      case 60: return MULTI_DAY_WEATHER_FORECAST_NODE;
      case 61: return SOURCE_BLACKLIST_ITEM_NODE;
      case 62: return SOURCE_BLACKLIST_LINK_NODE;
      case 63: return TWITTER_TWEET;
      case 64: return RECAP_ITEM;
      case 65: return RECAP_GROUP;
      case 66: return IMMERSIVE_HEADER;
      case 67: return AMP_AD_PARAMS_NODE;
      case 68: return ARTICLE_SUMMARY_QUOTE_NODE;
      case 69: return VIDEO_NODE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$SyncNodeType$SyncNodeTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$b2ed6f05_0(int value) {
    DotsConstants$SyncNodeType constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
