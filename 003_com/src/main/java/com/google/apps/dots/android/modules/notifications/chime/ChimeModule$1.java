/*
 * WorkManager worker factory that builds ChimeRegistrationWorker with the injected dependencies
 * and declines every other worker class. The two Lazy dependencies are passed on unresolved, so
 * the worker decides when they are created.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.Lazy;

final class ChimeModule$1 extends WorkerFactory {

  public ChimeModule$1(
      Preferences preferences,
      ConfigUtil configUtil,
      Lazy gnpRegistrationApi,
      ClientStreamz clientStreamz,
      Lazy notificationsInteractor) {
    this.preferences = preferences;
    this.configUtil = configUtil;
    this.gnpRegistrationApi = gnpRegistrationApi;
    this.clientStreamz = clientStreamz;
    this.notificationsInteractor = notificationsInteractor;
  }

  final Preferences preferences;

  final ConfigUtil configUtil;

  final Lazy gnpRegistrationApi;

  final ClientStreamz clientStreamz;

  final Lazy notificationsInteractor;

  @Override
  public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters params) {
    // Matched on the exact class name; returning null for any other name lets WorkManager fall
    // back to its default way of creating that worker.
    if (workerClassName.equals(ChimeRegistrationWorker.class.getName())){
      return new ChimeRegistrationWorker(appContext, params, preferences, configUtil, gnpRegistrationApi, clientStreamz, notificationsInteractor);
    }
    return null;
  }
}
