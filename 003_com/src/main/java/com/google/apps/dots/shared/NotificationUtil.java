/*
 * Translates a preference category string into an int notification category and into a
 * notification channel. Both methods recognize the same seven category strings and give a fallback
 * value for anything else.
 */
package com.google.apps.dots.shared;

import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;

public final class NotificationUtil {
    /**
     * Unrecognized categories fall back to 6, and a null category throws NullPointerException, as
     * any switch on a String does.
     */
    public static int getNotificationCategory$ar$edu(String preferenceCategory) {
        switch (preferenceCategory) {
            case "SPORTS":
                return 12;
            case "SHARING":
                return 9;
            case "BREAKING_NEWS":
                return 5;
            case "TOP_NEWS":
                return 10;
            case "EDITORIAL":
                return 1;
            case "DAILY_ARTICLE":
                return 13;
            case "MY_INTERESTS":
                return 4;
            default:
                return 6;
        }
    }

    /**
     * Uses the same category strings as getNotificationCategory$ar$edu. Unrecognized strings
     * return UNKNOWN_CHANNEL, and null throws NullPointerException.
     */
    public static DotsNotificationConstants$NotificationChannel getNotificationChannel(String preferenceCategory) {
        switch (preferenceCategory) {
            case "SPORTS":
                return DotsNotificationConstants$NotificationChannel.SPORTS_MATCH_UPDATES_CHANNEL;
            case "SHARING":
                return DotsNotificationConstants$NotificationChannel.SHARED_STORIES_CHANNEL;
            case "BREAKING_NEWS":
                return DotsNotificationConstants$NotificationChannel.BREAKING_NEWS_CHANNEL;
            case "TOP_NEWS":
                return DotsNotificationConstants$NotificationChannel.TOP_TRENDING_NEWS_CHANNEL;
            case "EDITORIAL":
                return DotsNotificationConstants$NotificationChannel.FEATURED_CONTENT_CHANNEL;
            case "DAILY_ARTICLE":
                return DotsNotificationConstants$NotificationChannel.DAILY_NEWS_ARTICLE_CHANNEL;
            case "MY_INTERESTS":
                return DotsNotificationConstants$NotificationChannel.YOUR_INTERESTS_CHANNEL;
            default:
                return DotsNotificationConstants$NotificationChannel.UNKNOWN_CHANNEL;
        }
    }
}
