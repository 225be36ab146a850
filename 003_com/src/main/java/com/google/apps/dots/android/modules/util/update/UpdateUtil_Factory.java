/*
 * Dagger factory that builds an UpdateUtil from six injected providers. Each get() call asks every
 * provider again and returns a new instance. The instance receives its dependencies in the
 * constructor's order: context, preferences, snackbar helper, update manager, notification
 * channels and metrics.
 */
package com.google.apps.dots.android.modules.util.update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateUtil_Factory implements Factory<UpdateUtil> {
  /**
   * There is one provider per constructor parameter. They are stored here and only resolved in
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<NotificationChannels> notificationChannelsProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  public UpdateUtil_Factory(
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<ClientStreamz> clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  /**
   * Each call builds a separate UpdateUtil, so listener fields set on one instance are not seen by
   * another.
   */
  @Override
  public UpdateUtil get() {
    Context context = contextProvider.get();
    Preferences preferences = preferencesProvider.get();
    SnackbarUtil snackbarUtil = snackbarUtilProvider.get();
    AppUpdateManager appUpdateManager = appUpdateManagerProvider.get();
    SystemTimeSourceModule_TimeSourceFactory.timeSource();
    NotificationChannels notificationChannels = notificationChannelsProvider.get();
    ClientStreamz clientStreamz = clientStreamzProvider.get();
    // The argument order must match the UpdateUtil constructor. Context, preferences and snackbar
    // helper come first, then update manager, notification channels and client metrics.
    return new UpdateUtil(
        context,
        preferences,
        snackbarUtil,
        appUpdateManager,
        notificationChannels,
        clientStreamz);
  }
}
