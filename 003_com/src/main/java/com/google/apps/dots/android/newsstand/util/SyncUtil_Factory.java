/*
 * Dagger factory that builds a new SyncUtil on each get() from four providers, passed in
 * constructor order.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncUtil_Factory implements Factory<SyncUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  private final Provider<NewsWidgetUpdateScheduler> newsWidgetUpdateSchedulerProvider;

  public SyncUtil_Factory(
      Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider,
      Provider<NewsWidgetUpdateScheduler> newsWidgetUpdateSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.newsWidgetUpdateSchedulerProvider = newsWidgetUpdateSchedulerProvider;
  }

  @Override
  public SyncUtil get() {
    // SyncUtil's constructor registers a connectivity listener and a power-save listener on the
    // connectivity manager it receives. Each call therefore adds another pair of listeners there,
    // and each instance keeps its own current sync future and delayed request runnable.
    return new SyncUtil(contextProvider.get(), prefsProvider.get(), connectivityManagerProvider.get(),
        newsWidgetUpdateSchedulerProvider.get());
  }
}
