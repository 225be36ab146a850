/*
 * Enum of notification channels, each carrying its wire number. forNumber turns a number back into
 * a constant, the verifier relies on its null for unknown numbers, and toString prints only the
 * number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the NotificationChannel field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsNotificationConstants$NotificationChannel implements Internal$EnumLite {
  UNKNOWN_CHANNEL(0),
  APP_STATUS_CHANNEL(1),
  BREAKING_NEWS_CHANNEL(2),
  DAILY_NEWS_ARTICLE_CHANNEL(3),
  DAILY_NEWS_BRIEFING_CHANNEL(4),
  FEATURED_CONTENT_CHANNEL(5),
  MEDIA_CHANNEL(6),
  SHARED_STORIES_CHANNEL(7),
  SPORTS_MATCH_UPDATES_CHANNEL(8),
  TOP_TRENDING_NEWS_CHANNEL(9),
  YOUR_INTERESTS_CHANNEL(10);

  /**
   * The numbers equal the ordinals, 0 to 10, but getNumber and forNumber use this field, so
   * reordering the constants would not change what is written.
   */
  public final int value;

  DotsNotificationConstants$NotificationChannel(int value) {
    this.value = value;
  }

  public static DotsNotificationConstants$NotificationChannel forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_CHANNEL;
      case 1: return APP_STATUS_CHANNEL;
      case 2: return BREAKING_NEWS_CHANNEL;
      case 3: return DAILY_NEWS_ARTICLE_CHANNEL;
      case 4: return DAILY_NEWS_BRIEFING_CHANNEL;
      case 5: return FEATURED_CONTENT_CHANNEL;
      case 6: return MEDIA_CHANNEL;
      case 7: return SHARED_STORIES_CHANNEL;
      case 8: return SPORTS_MATCH_UPDATES_CHANNEL;
      case 9: return TOP_TRENDING_NEWS_CHANNEL;
      case 10: return YOUR_INTERESTS_CHANNEL;
      // Anything outside 0 to 10 yields null, never UNKNOWN_CHANNEL; only 0 maps there.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsNotificationConstants$NotificationChannel$NotificationChannelVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints just the number, for example "2" for BREAKING_NEWS_CHANNEL, without the name.
    return Integer.toString(value);
  }
}
