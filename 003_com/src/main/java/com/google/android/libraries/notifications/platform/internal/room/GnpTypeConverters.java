package com.google.android.libraries.notifications.platform.internal.room;

import android.text.TextUtils;
import com.google.android.libraries.notifications.platform.registration.NotificationChannel;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * How the GnpSdk's tables store what has no SQLite type: the account type as its number, the
 * notification channels as their names joined by commas.
 */
public final class GnpTypeConverters {
  /** The account type read back; the stored number is the type. */
  public static int accountTypeFromInt(int accountType) {
    return accountType;
  }

  public static int accountTypeFromInt$ar$ds$ar$edu(int accountType) {
    return accountTypeFromInt(accountType);
  }

  public static String stringFromNotificationChannels$ar$ds(Set channels) {
    List<String> names = new ArrayList<>();
    for (Object channel : channels) {
      names.add(((NotificationChannel) channel).name());
    }
    return TextUtils.join(",", names);
  }

  public static String notificationChannelsToString(Set channels) {
    return channels == null ? null : stringFromNotificationChannels$ar$ds(channels);
  }

  public static ImmutableSet notificationChannelsFromString(String channels) {
    if (TextUtils.isEmpty(channels)) {
      return ImmutableSet.of();
    }
    List<NotificationChannel> set = new ArrayList<>();
    for (String name : channels.split(",")) {
      set.add(NotificationChannel.valueOf(name));
    }
    return ImmutableSet.copyOf(set);
  }

  public static ImmutableSet notificationChannelsFromString$ar$ds(String channels) {
    return notificationChannelsFromString(channels);
  }
}
