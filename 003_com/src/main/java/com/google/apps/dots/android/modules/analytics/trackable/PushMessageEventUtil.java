package com.google.apps.dots.android.modules.analytics.trackable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PushMessageEventUtil {

  // Circular buffer for local logging of push message events.
  public static final String[] messageList = new String[20];
  private static int currentListIndex = 0;

  /** The id error events of an unreadable push message carry, as the local log names it. */
  public static String getErrorPushMessageId() {
    return "UnknownPushMessageId";
  }

  public static void storePushMessageErrorMessageForLocalLogging(String errorMessage) {
    storeMessageForLocalLogging("UnknownPushMessageId", errorMessage);
  }

  public static void storeMessageForLocalLogging(String pushMessageId, String eventType) {
    long eventTime = System.currentTimeMillis();
    // Only hours, minutes and seconds are kept, with no date.
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
    String message = sdf.format(new Date(eventTime)) + " :: " + pushMessageId + " : " + eventType;
    messageList[currentListIndex] = message;
    // The index wraps after the last slot, e.g. (19 + 1) % 20 = 0, so the 21st message overwrites
    // the oldest.
    currentListIndex = (currentListIndex + 1) % messageList.length;
  }
}
