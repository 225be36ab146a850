/*
 * Dagger factory that builds a new RefreshNotificationsChimeTask on every get, using whatever tray
 * manager the provider yields. A null from the provider fails in the task's constructor.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshNotificationsChimeTask_Factory implements Factory<RefreshNotificationsChimeTask> {
  private final Provider<ChimeTrayManagerApi> chimeTrayManagerProvider;

  @Override
  public RefreshNotificationsChimeTask get() {
    return new RefreshNotificationsChimeTask(chimeTrayManagerProvider.get());
  }

  public RefreshNotificationsChimeTask_Factory(Provider<ChimeTrayManagerApi> chimeTrayManagerProvider) {
    this.chimeTrayManagerProvider = chimeTrayManagerProvider;
  }
}
