/*
 * Maps base notification channel names to channel enum values and builds per-channel ID format
 * strings. channelId$ar$edu turns an int code into an ID pattern ending in "_%d". channelName cuts
 * such an ID at its first "_id", which leaves one of the keys of
 * NOTIFICATION_CHANNEL_CONSTANTS_MAP. For example, code 2 gives
 * "breaking_news_gnews_notification_channel_id_%d", whose name looks up BREAKING_NEWS_CHANNEL.
 */
package com.google.apps.dots.shared;

import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.common.base.Splitter;
import com.google.common.collect.CollectPreconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.RegularImmutableMap;

public final class NotificationChannelConstants {
    /**
     * Nine entries keyed by base channel name, filled once in the static initializer; the key
     * "news_newsstand_notification_channel" maps to YOUR_INTERESTS_CHANNEL.
     */
    public static final ImmutableMap NOTIFICATION_CHANNEL_CONSTANTS_MAP;

    static {
        DotsNotificationConstants$NotificationChannel appStatusChannel = DotsNotificationConstants$NotificationChannel.APP_STATUS_CHANNEL;
        DotsNotificationConstants$NotificationChannel breakingNewsChannel = DotsNotificationConstants$NotificationChannel.BREAKING_NEWS_CHANNEL;
        DotsNotificationConstants$NotificationChannel dailyNewsArticleChannel = DotsNotificationConstants$NotificationChannel.DAILY_NEWS_ARTICLE_CHANNEL;
        DotsNotificationConstants$NotificationChannel featuredContentChannel = DotsNotificationConstants$NotificationChannel.FEATURED_CONTENT_CHANNEL;
        DotsNotificationConstants$NotificationChannel mediaChannel = DotsNotificationConstants$NotificationChannel.MEDIA_CHANNEL;
        DotsNotificationConstants$NotificationChannel sharedStoriesChannel = DotsNotificationConstants$NotificationChannel.SHARED_STORIES_CHANNEL;
        DotsNotificationConstants$NotificationChannel sportsMatchUpdatesChannel = DotsNotificationConstants$NotificationChannel.SPORTS_MATCH_UPDATES_CHANNEL;
        DotsNotificationConstants$NotificationChannel topTrendingNewsChannel = DotsNotificationConstants$NotificationChannel.TOP_TRENDING_NEWS_CHANNEL;
        DotsNotificationConstants$NotificationChannel yourInterestsChannel = DotsNotificationConstants$NotificationChannel.YOUR_INTERESTS_CHANNEL;
        // Each key and value is checked for null before the map is built, so a null enum constant
        // fails class initialization with an exception instead of entering the map.
        CollectPreconditions.checkEntryNotNull("app_status_newsstand_notification_channel", appStatusChannel);
        CollectPreconditions.checkEntryNotNull("breaking_news_gnews_notification_channel", breakingNewsChannel);
        CollectPreconditions.checkEntryNotNull("daily_article_gnews_notification_channel", dailyNewsArticleChannel);
        CollectPreconditions.checkEntryNotNull("featured_content_gnews_notification_channel", featuredContentChannel);
        CollectPreconditions.checkEntryNotNull("media_newsstand_notification_channel", mediaChannel);
        CollectPreconditions.checkEntryNotNull("shared_stories_gnews_notification_channel", sharedStoriesChannel);
        CollectPreconditions.checkEntryNotNull("sports_match_updates_gnews_notification_channel", sportsMatchUpdatesChannel);
        CollectPreconditions.checkEntryNotNull("top_trending_news_gnews_notification_channel", topTrendingNewsChannel);
        CollectPreconditions.checkEntryNotNull("news_newsstand_notification_channel", yourInterestsChannel);
        // The array alternates keys and values, key first, and the count 9 must equal the number
        // of pairs.
        NOTIFICATION_CHANNEL_CONSTANTS_MAP = RegularImmutableMap.create(9, new Object[]{"app_status_newsstand_notification_channel", appStatusChannel, "breaking_news_gnews_notification_channel", breakingNewsChannel, "daily_article_gnews_notification_channel", dailyNewsArticleChannel, "featured_content_gnews_notification_channel", featuredContentChannel, "media_newsstand_notification_channel", mediaChannel, "shared_stories_gnews_notification_channel", sharedStoriesChannel, "sports_match_updates_gnews_notification_channel", sportsMatchUpdatesChannel, "top_trending_news_gnews_notification_channel", topTrendingNewsChannel, "news_newsstand_notification_channel", yourInterestsChannel});
    }

    /**
     * The switch subtracts one, so codes start at 1; codes 1, 4 and 8 share the news channel ID.
     * Code 7, anything below 1 and anything above 11 reach the default and throw RuntimeException.
     */
    public static final String channelId$ar$edu(int i) {
        String str;
        switch (i - 1) {
            case 0:
            case 3:
            case 7:
                str = "news_newsstand_notification_channel_id";
                break;
            case 1:
                str = "breaking_news_gnews_notification_channel_id";
                break;
            case 2:
                str = "top_trending_news_gnews_notification_channel_id";
                break;
            case 4:
                str = "featured_content_gnews_notification_channel_id";
                break;
            case 5:
                str = "sports_match_updates_gnews_notification_channel_id";
                break;
            case 8:
                str = "shared_stories_gnews_notification_channel_id";
                break;
            case 9:
                str = "app_status_newsstand_notification_channel_id";
                break;
            case 10:
                str = "media_newsstand_notification_channel_id";
                break;
            default:
                throw new RuntimeException(null, null);
        }
        // Appends a format placeholder for an integer; for example, code 10 gives
        // "app_status_newsstand_notification_channel_id_%d".
        return str.concat("_%d");
    }

    /**
     * Returns everything before the first "_id" in str, so
     * "media_newsstand_notification_channel_id_3" yields "media_newsstand_notification_channel"; a
     * string without "_id" comes back whole.
     */
    public static final String channelName(String str) {
        return Iterables.get(Splitter.on("_id").split(str), 0);
    }
}
