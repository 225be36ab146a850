/*
 * Lists client identifiers as a protobuf lite enum, with each constant carrying a fixed wire
 * number. getNumber and forNumber convert between constants and numbers. internalGetVerifier gives
 * the protobuf runtime a range check built on forNumber, so any new constant also needs its own
 * case in forNumber.
 */
package com.google.personalization.settings.api;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum LamsClientId
    implements Internal$EnumLite {
  /**
   * Declaration order is not number order: MAPS_COMMUTE_SETUP is declared eighth (ordinal 7) but
   * has number 27, so ordinal() cannot stand in for getNumber().
   */
  UNKNOWN_CLIENT(0),
  FOOD_ORDERING(1),
  TWEED(2),
  FINANCE_WHOLEPAGE(3),
  LOCAL_DISCOVERY(4),
  FOOTPRINTS_MYACTIVITY(5),
  MAPS_FE(6),
  MAPS_COMMUTE_SETUP(27),
  MAPS_METADATA_LOGGING(45),
  MAPS_COMMUTE_TAKEOUT(7),
  DIRECTIONS_TRAVEL_MODE_PERSONALIZATION(8),
  DOODLES(9),
  SEARCH_UGC(10),
  ASSISTANT_EXPLORE(11),
  UNICORN(12),
  WHAT_TO_WATCH(13),
  KE_LION_LOTTERY(14),
  SPORTS_LIVE_RESULTS(15),
  TRAVEL_RE_ENGAGEMENT(16),
  DEEP_NOW(17),
  WEB_INTEREST_MANAGEMENT(18),
  LOCAL_FOLLOW(19),
  MAPS_EV(20),
  EVENTS_HOME(21),
  EVENTS_SAVE(26),
  NOW_DEBUG(22),
  EPHEMERAL_EVENTS(23),
  SHOWTIMES(24),
  AIR_QUALITY_LIVE_RESULTS(25),
  HEALTH_SEARCH_POLLEN_UPDATE(28),
  OSRP(29),
  ANIMA_CONTENT_INTERESTS(30),
  CLIMATE_LIVE_RESULTS(31),
  WEATHER_LIVE_RESULTS(32),
  KNOWLEDGE_PANEL(33),
  NOW_STREAM(34),
  PIPS(35),
  KE_NOW(36),
  LOCAL_DISCOVERY_NOTIFICATIONS(37),
  ASSISTANT_SETTINGS(38),
  GOOGLE_GROWTH(39),
  TOPIC_FEED(40),
  MERCHANT_INTERCEPTS(41),
  ASSISTANT_SUBSCRIPTIONS(42),
  SEARCH_NOTIFICATIONS_SUBSCRIPTION(43),
  PERSONAL_ANNOTATION_PKG_SERVER(44),
  ASSISTANT_RECOMMENDATIONS_FEEDBACK(46),
  TRAVEL_PLANNING(47),
  IDENTITY_CAMPAIGN(48);

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // The text holds the class name, an identity hash, the number and the name, for example
    // "number=2 name=TWEED" for TWEED, so callers that want only the constant's name should use
    // name().
    return
        "<" + getClass().getName() +
        '@' + Integer.toHexString(System.identityHashCode(this)) +
        " number=" + getNumber() +
        " name=" + name() +
        '>';
  }

  /**
   * Reverses getNumber. The switch covers every number from 0 to 48, so any other input, such as
   * -1 or 49, returns null instead of throwing, and callers must check for null.
   */
  public static LamsClientId forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_CLIENT;
      case 1: return FOOD_ORDERING;
      case 2: return TWEED;
      case 3: return FINANCE_WHOLEPAGE;
      case 4: return LOCAL_DISCOVERY;
      case 5: return FOOTPRINTS_MYACTIVITY;
      case 6: return MAPS_FE;
      case 27: return MAPS_COMMUTE_SETUP;
      case 45: return MAPS_METADATA_LOGGING;
      case 7: return MAPS_COMMUTE_TAKEOUT;
      case 8: return DIRECTIONS_TRAVEL_MODE_PERSONALIZATION;
      case 9: return DOODLES;
      case 10: return SEARCH_UGC;
      case 11: return ASSISTANT_EXPLORE;
      case 12: return UNICORN;
      case 13: return WHAT_TO_WATCH;
      case 14: return KE_LION_LOTTERY;
      case 15: return SPORTS_LIVE_RESULTS;
      case 16: return TRAVEL_RE_ENGAGEMENT;
      case 17: return DEEP_NOW;
      case 18: return WEB_INTEREST_MANAGEMENT;
      case 19: return LOCAL_FOLLOW;
      case 20: return MAPS_EV;
      case 21: return EVENTS_HOME;
      case 22: return NOW_DEBUG;
      case 23: return EPHEMERAL_EVENTS;
      case 24: return SHOWTIMES;
      case 25: return AIR_QUALITY_LIVE_RESULTS;
      case 26: return EVENTS_SAVE;
      case 28: return HEALTH_SEARCH_POLLEN_UPDATE;
      case 29: return OSRP;
      case 30: return ANIMA_CONTENT_INTERESTS;
      case 31: return CLIMATE_LIVE_RESULTS;
      case 32: return WEATHER_LIVE_RESULTS;
      case 33: return KNOWLEDGE_PANEL;
      case 34: return NOW_STREAM;
      case 35: return PIPS;
      case 36: return KE_NOW;
      case 37: return LOCAL_DISCOVERY_NOTIFICATIONS;
      case 38: return ASSISTANT_SETTINGS;
      case 39: return GOOGLE_GROWTH;
      case 40: return TOPIC_FEED;
      case 41: return MERCHANT_INTERCEPTS;
      case 42: return ASSISTANT_SUBSCRIPTIONS;
      case 43: return SEARCH_NOTIFICATIONS_SUBSCRIPTION;
      case 44: return PERSONAL_ANNOTATION_PKG_SERVER;
      case 46: return ASSISTANT_RECOMMENDATIONS_FEEDBACK;
      case 47: return TRAVEL_PLANNING;
      case 48: return IDENTITY_CAMPAIGN;
      default: return null;
    }
  }

  /**
   * The verifier accepts exactly the numbers that forNumber maps to a constant.
   */
  public static Internal$EnumVerifier
      internalGetVerifier() {
    return com.google.personalization.settings.api.LamsClientIdVerifier.INSTANCE;
  }

  /**
   * Holds the wire number given in each constant's declaration. It is public but final, so it
   * cannot be reassigned.
   */
  public final int value;

  private LamsClientId(int value) {
    this.value = value;
  }

}
