/*
 * Builds the PendingIntents that a notification carries. The content intent starts the app's
 * launch activity. The delete and button intents are explicit broadcasts to
 * SystemTrayBroadcastReceiver. putExtras fills every intent with the same extras, and requestCode
 * gives each thread, group summary and event kind its own code, so one thread's PendingIntent does
 * not overwrite another's. All three use FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE, so building the
 * same thread's intent again refreshes its extras in place.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayBroadcastReceiver;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelector;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.internal.registration.AccountRepresentationHelper;
import com.google.android.libraries.notifications.proto.LocalThreadState;
import java.util.ArrayList;
import java.util.List;

/**
 * The intents of the app's notifications. A click opens the app's launch activity, where
 * ThreadUpdateActivityLifecycleCallback picks it up; a dismissal goes to the
 * SystemTrayBroadcastReceiver. Both carry the thread ids and the account.
 */
public final class PendingIntentHelper {
  /**
   * Every action and extra key below is this prefix plus a suffix; for example,
   * ACTION_THREAD_CLICKED is the prefix followed by NOTIFICATION_CLICKED.
   */
  public static final String PREFIX = "com.google.android.libraries.notifications.";
  public static final String ACTION_THREAD_CLICKED = PREFIX + "NOTIFICATION_CLICKED";
  public static final String ACTION_THREAD_REMOVED = PREFIX + "NOTIFICATION_DISMISSED";
  public static final String ACTION_ACTION_CLICKED = PREFIX + "NOTIFICATION_ACTION_CLICKED";
  public static final String EXTRA_THREAD_IDS = PREFIX + "THREAD_IDS";
  public static final String EXTRA_ACCOUNT_REPRESENTATION = PREFIX + "ACCOUNT_REPRESENTATION";
  public static final String EXTRA_CLIENT_LABEL = PREFIX + "CLIENT_LABEL";
  public static final String EXTRA_ACTION_ID = PREFIX + "ACTION_ID";
  public static final String EXTRA_LOCAL_THREAD_STATE = PREFIX + "LOCAL_THREAD_STATE";
  public static final String EXTRA_HANDLE_THREAD_UPDATE_ONCREATE =
      PREFIX + "HANDLE_THREAD_UPDATE_ONCREATE";

  private final Context context;
  private final GnpConfig gnpConfig;
  private final CallbackSelector notificationEventHandlerSelector;

  public PendingIntentHelper(
      Context context, GnpConfig gnpConfig, CallbackSelector notificationEventHandlerSelector) {
    this.context = context;
    this.gnpConfig = gnpConfig;
    this.notificationEventHandlerSelector = notificationEventHandlerSelector;
  }

  /** Opens the app, marking the threads read; for one thread or the summary of several. */
  public PendingIntent getContentIntent(
      String clientLabel, GnpAccount account, List<ChimeSystemTrayThread> threads,
      LocalThreadState localThreadState) {
    // getLaunchIntentForPackage returns null when the package has no launcher activity. In that
    // case the intent falls back to a bare intent that is limited to the app's package.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Intent intent = launch != null ? launch : new Intent().setPackage(context.getPackageName());
    // This overwrites the launch intent's own action, so the started activity receives
    // ACTION_THREAD_CLICKED rather than a plain launch action.
    intent.setAction(ACTION_THREAD_CLICKED);
    // A PendingIntent fired from the tray is started outside any activity, and Android requires
    // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    putExtras(intent, clientLabel, account, threads);
    // The extra is stored as the int 1. Only the content intent carries it; the delete and button
    // intents do not.
    intent.putExtra(EXTRA_HANDLE_THREAD_UPDATE_ONCREATE, 1);
    // The state is serialized with toByteArray. A null state leaves the extra out entirely.
    if (localThreadState != null) {
      intent.putExtra(EXTRA_LOCAL_THREAD_STATE, localThreadState.toByteArray());
    }
    // Android matches PendingIntents by request code and intent filter, not by extras. Event 1
    // keeps this code apart from the delete code (event 2) for the same threads, and
    // FLAG_UPDATE_CURRENT lets a later call for the same threads replace the earlier extras.
    return PendingIntent.getActivity(
        context, requestCode(clientLabel, account, threads, 1), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /** Tells the GnpSdk that the user dismissed the notification. */
  public PendingIntent getDeleteIntent(
      String clientLabel, GnpAccount account, List<ChimeSystemTrayThread> threads) {
    // The explicit component means the broadcast reaches only SystemTrayBroadcastReceiver in this
    // app.
    Intent intent =
        new Intent(ACTION_THREAD_REMOVED)
            .setComponent(new ComponentName(context, SystemTrayBroadcastReceiver.class));
    putExtras(intent, clientLabel, account, threads);
    return PendingIntent.getBroadcast(
        context, requestCode(clientLabel, account, threads, 2), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /** Runs the action of a notification button. */
  public PendingIntent getActionIntent(
      String clientLabel, GnpAccount account, ChimeSystemTrayThread thread, String actionId) {
    Intent intent =
        new Intent(ACTION_ACTION_CLICKED)
            .setComponent(new ComponentName(context, SystemTrayBroadcastReceiver.class));
    // Wrapping the thread in a one-item list makes putExtras write a one-element thread id array,
    // the same shape the other intents carry.
    List<ChimeSystemTrayThread> threads = new ArrayList<>();
    threads.add(thread);
    putExtras(intent, clientLabel, account, threads);
    intent.putExtra(EXTRA_ACTION_ID, actionId);
    // Unlike requestCode, this key is the thread id and the action id with event 3, so two buttons
    // on one notification get separate PendingIntents. The client label and account are not part
    // of this key.
    return PendingIntent.getBroadcast(
        context, SystemTrayUtils.getRequestCode(thread.id, actionId, 3), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  private static void putExtras(
      Intent intent, String clientLabel, GnpAccount account, List<ChimeSystemTrayThread> threads) {
    // Ids keep the list's order. An empty list gives an empty array rather than a missing extra.
    String[] threadIds = new String[threads.size()];
    for (int i = 0; i < threadIds.length; i++) {
      threadIds[i] = threads.get(i).id;
    }
    intent.putExtra(EXTRA_THREAD_IDS, threadIds);
    // The client label is put even when it is null, while the account extra is added only when an
    // account is given.
    intent.putExtra(EXTRA_CLIENT_LABEL, clientLabel);
    if (account != null) {
      intent.putExtra(
          EXTRA_ACCOUNT_REPRESENTATION,
          AccountRepresentationHelper.toBase64EncodedProto(account.getAccountRepresentation()));
    }
  }

  /**
   * Builds a string key and turns it into a request code. One thread is keyed by its id alone; any
   * other count is treated as a summary, keyed by the account-specific id plus every thread id.
   * Example: label "app", null account and threads a, b give "app:SUMMARY::a:b", while thread a
   * alone gives "app:a". Reordering the threads changes the summary key.
   */
  private static int requestCode(
      String clientLabel, GnpAccount account, List<ChimeSystemTrayThread> threads, int event) {
    StringBuilder ids = new StringBuilder();
    for (ChimeSystemTrayThread thread : threads) {
      ids.append(':').append(thread.id);
    }
    String key =
        threads.size() == 1
            ? threads.get(0).id
            : "SUMMARY:" + (account == null ? "" : account.getAccountSpecificId()) + ids;
    return SystemTrayUtils.getRequestCode(clientLabel + ":" + key, "", event);
  }
}
