package com.google.android.libraries.notifications.platform.entrypoints.restart;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineScope;

/**
 * Enables the {@link RestartReceiver} component while notifications are shown and disables it
 * when the tray is empty, remembering the last state so the package manager is asked only on a
 * change.
 */
public final class RestartReceiverManagerImpl implements RestartReceiverManager {
  static final String ENABLED_KEY = "restart_receiver_enabled";

  private final Context context;
  private final CoroutineScope blockingScope;
  private final Lazy sharedPrefs;

  public RestartReceiverManagerImpl(Context context, CoroutineScope blockingScope, Lazy sharedPrefs) {
    this.context = context;
    this.blockingScope = blockingScope;
    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public void onNotificationsInTray(boolean hasNotifications) {
    SharedPreferences prefs = (SharedPreferences) sharedPrefs.get();
    if (prefs.contains(ENABLED_KEY) && prefs.getBoolean(ENABLED_KEY, false) == hasNotifications) {
      return;
    }
    context.getPackageManager().setComponentEnabledSetting(
        new ComponentName(context, RestartReceiver.class),
        hasNotifications
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
    prefs.edit().putBoolean(ENABLED_KEY, hasNotifications).apply();
  }
}
