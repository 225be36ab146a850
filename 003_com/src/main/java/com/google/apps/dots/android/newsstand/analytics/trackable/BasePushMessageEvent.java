/*
 * Gives push-message analytics events a shared log of the last 20 messages, each stamped with the
 * local time. The buffer and its write index are static, so every instance of every subclass
 * writes into the same array.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.util.logd.Logd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public abstract class BasePushMessageEvent extends AnalyticsBase {
    private static int currentListIndex;
    /**
     * Public so other code can read the log; slots not yet written stay null, and once all 20 are
     * used the oldest entry is overwritten.
     */
    public static String[] messageList;
    private static final int MESSAGE_LIST_SIZE;

    static {
        Logd.get("BasePushMessageEvent");
        MESSAGE_LIST_SIZE = 20;
        messageList = new String[20];
        currentListIndex = 0;
    }

    // Records the message in a fixed-size ring buffer of recent push messages.
    public final BasePushMessageEvent withLocalLogging(String tag, String message) {
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis()));
        String timeText = String.valueOf(time);
        String tagText = String.valueOf(tag);
        String messageText = String.valueOf(message);
        // The extra 7 covers the two separators, " :: " (4 chars) and " : " (3 chars); a result
        // looks like "09:15:02 :: tag : message".
        StringBuilder builder = new StringBuilder(timeText.length() + 7 + tagText.length() + messageText.length());
        builder.append(timeText).append(" :: ").append(tagText).append(" : ").append(messageText);
        messageList[currentListIndex] = builder.toString();
        // Wraps at 20: after writing slot 19 the index goes back to 0.
        currentListIndex = (currentListIndex + 1) % MESSAGE_LIST_SIZE;
        return this;
    }
}
