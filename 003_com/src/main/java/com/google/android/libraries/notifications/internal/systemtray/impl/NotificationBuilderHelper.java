/*
 * Builds the notification of one thread: the message's HTML title and text become the content and
 * big-text style, and the channel, content and delete intents, group, tray identifiers, alert
 * defaults and an optional large icon follow. A lock-screen public version showing only the app
 * name and a count is attached last. The tray settings come from the config read once in the
 * constructor and cast on each use by config(). Helper methods for summary subtext, escaped
 * resource formatting and priority mapping are public so summaries can reuse them.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat$BigTextStyle;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.ext.ChimeSystemTrayThreadExtKt;
import com.google.android.libraries.notifications.internal.media.ChimeImageProcessor;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifiersUtil;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.config.AutoValue_SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.proto.LocalThreadState;
import com.google.android.libraries.notifications.proxy.NotificationBuilderAndComponents;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$AndroidNotificationPriority;
import dagger.Lazy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Builds the notifications of threads: texts, icon, channel, intents, group and sound. */
public final class NotificationBuilderHelper {
  static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  public final Context context;
  /**
   * Held as Object and cast to AutoValue_SystemTrayNotificationConfig by config() on every read.
   */
  public final Object trayConfig;
  public final ChimeImageProcessor imageProcessor;
  public final PendingIntentHelper pendingIntentHelper;
  public final Lazy gnpMediaProxy;
  public final NotificationChannelHelper notificationChannelHelper;
  public final ChimeClearcutLogger clearcutLogger;
  public final Object lightweightExecutor;

  public NotificationBuilderHelper(Context context, GnpConfig gnpConfig,
      ChimeImageProcessor imageProcessor, PendingIntentHelper pendingIntentHelper,
      Lazy gnpMediaProxy, NotificationChannelHelper notificationChannelHelper,
      ChimeClearcutLogger clearcutLogger, Object lightweightExecutor) {
    this.context = context;
    this.trayConfig = gnpConfig.getSystemTrayNotificationConfig();
    this.imageProcessor = imageProcessor;
    this.pendingIntentHelper = pendingIntentHelper;
    this.gnpMediaProxy = gnpMediaProxy;
    this.notificationChannelHelper = notificationChannelHelper;
    this.clearcutLogger = clearcutLogger;
    this.lightweightExecutor = lightweightExecutor;
  }

  private AutoValue_SystemTrayNotificationConfig config() {
    return (AutoValue_SystemTrayNotificationConfig) trayConfig;
  }

  /**
   * The notification of one thread. The image future, when there is one, gives the large icon if
   * it is done in the time left.
   */
  public NotificationBuilderAndComponents getNotificationBuilderAndComponents(String clientLabel,
      GnpAccount account, ChimeSystemTrayThread thread, ListenableFuture imageFuture,
      boolean makeSound, Timeout timeout, LocalThreadState existingThreadState) {
    // The one thread is wrapped in a single-element list because the intent helpers take a list of
    // threads.
    AndroidSdkMessage message = thread.androidSdkMessage;
    List<ChimeSystemTrayThread> threads = Collections.singletonList(thread);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    // A null title or text becomes an empty string rather than being passed to Html.fromHtml.
    CharSequence title = fromHtml(message.title_);
    CharSequence text = fromHtml(message.text_);
    builder.setContentTitle(title).setContentText(text).setSmallIcon(config().iconResourceId);
    if (config().colorResourceId != null) {
      builder.setColor(context.getColor(config().colorResourceId));
    }
    // The lookup result is one-based; a result of 0 is replaced by 1, which the converter maps to
    // PRIORITY_DEFAULT. For example, a lookup of 5 gives PRIORITY_HIGH.
    int priority = AndroidSdkMessage$AndroidNotificationPriority.forNumber$ar$edu$4f72ff16_0(message.priority_);
    builder.setPriority(convertToAndroidNotificationPriority$ar$edu(priority == 0 ? 1 : priority));
    NotificationCompat$BigTextStyle style =
        new NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(title);
    builder.setStyle(style);
    // The version is in microseconds: 5,000,000 becomes 5,000 ms. A version of 0 or less leaves
    // the builder's own time in place.
    if (thread.lastNotificationVersion > 0) {
      builder.setWhen(TimeUnit.MICROSECONDS.toMillis(thread.lastNotificationVersion));
    }
    builder.setShowWhen(config().showWhenEnabled);
    // The channel is the thread's own only when it exists on the device; otherwise the config
    // default is used.
    notificationChannelHelper.setChannelId(builder, thread);
    builder.setContentIntent(
        pendingIntentHelper.getContentIntent(clientLabel, account, threads, existingThreadState));
    builder.setDeleteIntent(pendingIntentHelper.getDeleteIntent(clientLabel, account, threads));
    // An empty or null group id leaves the notification ungrouped.
    if (!TextUtils.isEmpty(message.groupId_)) {
      builder.setGroup(message.groupId_);
    }
    // Stores the account's target, the thread and its slot key in the builder's extras through
    // TrayIdentifiersUtil.
    TrayIdentifiersUtil.putIdentifiers(builder.getExtras(), NotificationTarget.toTarget(account),
        thread, ChimeSystemTrayThreadExtKt.getSlotKey(thread));
    setDefaults(builder, message, makeSound);
    // Can block the calling thread up to the timeout, or without limit for an infinite timeout,
    // while the image loads.
    Bitmap largeIcon = largeIcon(imageFuture, timeout);
    if (largeIcon != null) {
      builder.setLargeIcon(largeIcon);
    }
    // The count is 1 because this notification is for a single thread.
    Notification publicVersion = populateSummaryPublicNotificationInfo(builder, account, 1);
    return new NotificationBuilderAndComponents(builder, style, publicVersion);
  }

  /**
   * Returns null with no future, on a non-Bitmap result, or on any exception from get, including a
   * timeout, a failed load or an interruption; each exception is logged and the notification is
   * built without an icon.
   */
  private static Bitmap largeIcon(ListenableFuture imageFuture, Timeout timeout) {
    if (imageFuture == null) {
      return null;
    }
    try {
      Object image =
          timeout.isInfinite()
              ? imageFuture.get()
              : imageFuture.get(timeout.getMilliseconds(), TimeUnit.MILLISECONDS);
      return image instanceof Bitmap ? (Bitmap) image : null;
    } catch (Exception e) {
      logger.atWarning().withCause(e).log("Failed to get the image of the notification.");
      return null;
    }
  }

  /** The account a summary is of, shown under its title; null for the device. */
  public String getSummarySubText(GnpAccount account, List<ChimeSystemTrayThread> threads) {
    // A null account or a pseudonymous one gets no subtext; otherwise the actual account name
    // wins, falling back to the account-specific id. The thread list is not read.
    if (account == null || account.isPseudonymous()) {
      return null;
    }
    return account.getActualAccountName() != null
        ? account.getActualAccountName()
        : account.getAccountSpecificId();
  }

  /**
   * Gives the notification a public version for the lock screen that shows only the app and the
   * number of notifications; returns it.
   */
  public Notification populateSummaryPublicNotificationInfo(
      NotificationCompat.Builder builder, GnpAccount account, int count) {
    // The public version repeats the small icon and colour but replaces the content with the app
    // name and a plural text, where count 3 picks the plural form for 3 and fills 3 into it.
    NotificationCompat.Builder publicBuilder =
        new NotificationCompat.Builder(context)
            .setContentTitle(context.getString(config().appNameResourceId))
            .setContentText(
                context.getResources().getQuantityString(R.plurals.public_notification_text, count, count))
            .setSmallIcon(config().iconResourceId);
    if (config().colorResourceId != null) {
      publicBuilder.setColor(context.getColor(config().colorResourceId));
    }
    // An empty list is enough here, since getSummarySubText decides from the account alone.
    String subText = getSummarySubText(account, Collections.emptyList());
    if (subText != null) {
      publicBuilder.setSubText(subText);
    }
    Notification publicVersion = publicBuilder.build();
    builder.setPublicVersion(publicVersion);
    return publicVersion;
  }

  /** The string resource with the values filled in, as styled text; the values stay plain. */
  public CharSequence formatHtml(int resId, Object[] args) {
    // Each argument is HTML-escaped before formatting, so an argument "<b>" shows as the literal
    // text rather than bold, while markup in the resource itself still applies; a null argument
    // becomes an empty string.
    Object[] escaped = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      escaped[i] = args[i] == null ? "" : Html.escapeHtml(args[i].toString());
    }
    return Html.fromHtml(context.getString(resId, escaped), Html.FROM_HTML_MODE_LEGACY);
  }

  private static CharSequence fromHtml(String html) {
    return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
  }

  /** Sound, vibration and lights as the app configured them, only when the notification alerts. */
  public void setDefaults(
      NotificationCompat.Builder builder, AndroidSdkMessage message, boolean makeSound) {
    // A silent update sets only-alert-once and returns without sound, vibration, lights or
    // defaults.
    if (!makeSound) {
      builder.setOnlyAlertOnce(true);
      return;
    }
    // Example: no ringtone, vibration enabled and no lights colour give DEFAULT_SOUND |
    // DEFAULT_VIBRATE | DEFAULT_LIGHTS; a set ringtone drops DEFAULT_SOUND for that sound's Uri.
    int defaults = 0;
    if (!TextUtils.isEmpty(config().ringtone)) {
      builder.setSound(Uri.parse(config().ringtone));
    } else {
      defaults |= NotificationCompat.DEFAULT_SOUND;
    }
    if (config().vibrationEnabled) {
      defaults |= NotificationCompat.DEFAULT_VIBRATE;
    }
    if (config().lightsColor != null) {
      // Lights are on for 1000 ms and off for 9000 ms in each cycle.
      builder.setLights(config().lightsColor, 1000, 9000);
    } else {
      defaults |= NotificationCompat.DEFAULT_LIGHTS;
    }
    builder.setDefaults(defaults);
  }

  /** The notification priority of the one-based priority number of a message. */
  public static int convertToAndroidNotificationPriority$ar$edu(int priority) {
    // Numbers 1, 4 and any unlisted value all give PRIORITY_DEFAULT; only 2, 3, 5 and 6 change the
    // priority.
    switch (priority) {
      case 2:
        return NotificationCompat.PRIORITY_MIN;
      case 3:
        return NotificationCompat.PRIORITY_LOW;
      case 5:
        return NotificationCompat.PRIORITY_HIGH;
      case 6:
        return NotificationCompat.PRIORITY_MAX;
      default:
        return NotificationCompat.PRIORITY_DEFAULT;
    }
  }
}
