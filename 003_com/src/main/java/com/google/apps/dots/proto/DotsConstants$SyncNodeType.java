/*
 * Enum of sync node kinds, stored in messages as int numbers from 0 to 134. The numbers have gaps,
 * and after MULTI_OFFER_NODE (70) the constants' numbers and ordinals part, with two constants
 * declared out of numeric order. forNumber is the one map from number to constant: the verifier
 * accepts a number only when it returns a constant, and forNumber$ar$edu$b2ed6f05_0 turns a number
 * into 1 + the ordinal of its constant, with 0 for a number that has none. Reordering declarations
 * therefore changes those ordinal-based codes but not the wire numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SyncNodeType field.
 */
public enum DotsConstants$SyncNodeType implements Internal$EnumLite {
  /**
   * Numbers 0 through 70 are declared in order with no gaps, so up to MULTI_OFFER_NODE each
   * ordinal equals its number.
   */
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
  VIDEO_NODE(69),
  MULTI_OFFER_NODE(70),
  /**
   * Numbers 71 to 75 belong to no constant; from here the ordinal trails the number,
   * CONVERSATIONAL_HEADER_NODE being number 76 at ordinal 71.
   */
  CONVERSATIONAL_HEADER_NODE(76),
  FAQ_NODE(77),
  CLIENT_NOTIFICATION_NODE(78),
  SHARE_NODE(79),
  ONE_BOX_NODE(80),
  NOTIFICATION_PREFERENCES_NODE(81),
  SPORTS_SCORE(82),
  DEBUG_NODE(83),
  DISCOVER_CATEGORY_GROUP_NODE(84),
  EDITION_SPOTLIGHT_GROUP(85),
  CLIENT_LINK_GROUP(86),
  EDITOR_PICKS_GROUP(87),
  OFFER_SPOTLIGHT(88),
  TRENDING_TOPICS_GROUP(89),
  TRENDING_TOPIC(90),
  /**
   * Declared out of numeric order: MERCH_INFO_CARD is number 106 but sits at ordinal 86, between
   * TRENDING_TOPIC (90) and SPORTS_STANDINGS (91, ordinal 87), so moving it would shift the
   * ordinal-based codes of the constants it passes.
   */
  MERCH_INFO_CARD(106),
  SPORTS_STANDINGS(91),
  EDITION_CAROUSEL_GROUP(92),
  EDITION_CAROUSEL_NODE(93),
  COLLECTION_FOOTER_CARD_NODE(94),
  INFO_DISCLAIMER_NODE(95),
  TABLE_NODE(96),
  CONTEXTUAL_QUESTION_NODE(97),
  STORY_HEADER_NODE(98),
  PREFETCH(99),
  ARTICLE_INTENT_NODE(100),
  STORY_INFO_NODE(101),
  PUBLISHER_INFO_NODE(102),
  /**
   * Number 103 is skipped, so forNumber(103) returns null.
   */
  VISUAL_DATA_ARTIFACT_NODE(104),
  /**
   * TEXT_NODE (112) is declared before FEED_AD_NODE (105), at ordinal 100, so its ordinal-based
   * code is 101.
   */
  TEXT_NODE(112),
  FEED_AD_NODE(105),
  /**
   * Number 106 is MERCH_INFO_CARD, declared earlier, so the list goes on at 107.
   */
  RELATED_TOPIC_ITEM(107),
  TTS_BRIEFING_ITEM(108),
  INTEREST_PICKER(109),
  /**
   * Numbers 110, 111 and 113 are skipped; 112 is TEXT_NODE above.
   */
  FAMOUS_QUOTE(114),
  EML_CONTENT(115),
  /**
   * Number 116 is skipped.
   */
  GARAMOND_GROUP(117),
  CALCIUM_BULLET(118),
  FACET_SELECTOR(119),
  MAP_WIDGET(120),
  MULTI_TABLE(121),
  CHART(122),
  /**
   * Numbers 123 and 124 are skipped.
   */
  BRIEFING_END(125),
  CONTEXTUAL_TASK(126),
  LUCID_INTEREST_PICKER(127),
  LIBRARY_SHORTCUT_GROUP(128),
  COUNTERFACTUAL(129),
  STRUCTURED_ONBOARDING_PAGES(130),
  PRELUDE(131),
  PRELUDE_BULLET_POINT(132),
  SUGGEST_ITEM_GROUP(133),
  /**
   * STORY_EXPLAINER (134) has the highest number; anything above it maps to no constant.
   */
  STORY_EXPLAINER(134);

  /**
   * Wire number of the constant, set once by the constructor and returned by getNumber.
   */
  public final int value;

  DotsConstants$SyncNodeType(int value) {
    this.value = value;
  }

  /**
   * Looks the number up in a switch; case order does not matter, so the out-of-order cases for 106
   * and 112 behave like the rest.
   */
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
      case 70: return MULTI_OFFER_NODE;
      case 76: return CONVERSATIONAL_HEADER_NODE;
      case 77: return FAQ_NODE;
      case 78: return CLIENT_NOTIFICATION_NODE;
      case 79: return SHARE_NODE;
      case 80: return ONE_BOX_NODE;
      case 81: return NOTIFICATION_PREFERENCES_NODE;
      case 82: return SPORTS_SCORE;
      case 83: return DEBUG_NODE;
      case 84: return DISCOVER_CATEGORY_GROUP_NODE;
      case 85: return EDITION_SPOTLIGHT_GROUP;
      case 86: return CLIENT_LINK_GROUP;
      case 87: return EDITOR_PICKS_GROUP;
      case 88: return OFFER_SPOTLIGHT;
      case 89: return TRENDING_TOPICS_GROUP;
      case 90: return TRENDING_TOPIC;
      // Case 106 sits between 90 and 91 to follow declaration order; it matches only 106.
      case 106: return MERCH_INFO_CARD;
      case 91: return SPORTS_STANDINGS;
      case 92: return EDITION_CAROUSEL_GROUP;
      case 93: return EDITION_CAROUSEL_NODE;
      case 94: return COLLECTION_FOOTER_CARD_NODE;
      case 95: return INFO_DISCLAIMER_NODE;
      case 96: return TABLE_NODE;
      case 97: return CONTEXTUAL_QUESTION_NODE;
      case 98: return STORY_HEADER_NODE;
      case 99: return PREFETCH;
      case 100: return ARTICLE_INTENT_NODE;
      case 101: return STORY_INFO_NODE;
      case 102: return PUBLISHER_INFO_NODE;
      case 104: return VISUAL_DATA_ARTIFACT_NODE;
      // Case 112 sits between 104 and 105, again in declaration order.
      case 112: return TEXT_NODE;
      case 105: return FEED_AD_NODE;
      case 107: return RELATED_TOPIC_ITEM;
      case 108: return TTS_BRIEFING_ITEM;
      case 109: return INTEREST_PICKER;
      case 114: return FAMOUS_QUOTE;
      case 115: return EML_CONTENT;
      case 117: return GARAMOND_GROUP;
      case 118: return CALCIUM_BULLET;
      case 119: return FACET_SELECTOR;
      case 120: return MAP_WIDGET;
      case 121: return MULTI_TABLE;
      case 122: return CHART;
      case 125: return BRIEFING_END;
      case 126: return CONTEXTUAL_TASK;
      case 127: return LUCID_INTEREST_PICKER;
      case 128: return LIBRARY_SHORTCUT_GROUP;
      case 129: return COUNTERFACTUAL;
      case 130: return STRUCTURED_ONBOARDING_PAGES;
      case 131: return PRELUDE;
      case 132: return PRELUDE_BULLET_POINT;
      case 133: return SUGGEST_ITEM_GROUP;
      case 134: return STORY_EXPLAINER;
      // Negative numbers, numbers above 134 and the gaps (71 to 75, 103, 110, 111, 113, 116, 123,
      // 124) land here and give null.
      default: return null;
    }
  }

  /**
   * Returns the shared verifier, whose check is forNumber(number) != null.
   */
  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$SyncNodeType$SyncNodeTypeVerifier.INSTANCE;
  }

  /**
   * Returns the declared number, which for constants after MULTI_OFFER_NODE differs from the
   * ordinal.
   */
  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the name, so SUMMARY shows as 45.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$b2ed6f05_0(int value) {
    // Takes the constant for the number first, so gaps and unknown numbers yield 0 instead of an
    // ordinal.
    DotsConstants$SyncNodeType constant = forNumber(value);
    // Ordinal plus 1, not number plus 1: 5 gives 6, 76 (ordinal 71) gives 72, 106 (ordinal 86)
    // gives 87, 91 (ordinal 87) gives 88, and 71 gives 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
