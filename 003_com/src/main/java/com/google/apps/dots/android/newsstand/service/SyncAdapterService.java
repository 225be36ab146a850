package com.google.apps.dots.android.newsstand.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.apps.dots.android.modules.util.logd.Logd;

public class SyncAdapterService extends Service {

  public static final Logd LOGD = Logd.get(SyncAdapterService.class);

  private SyncAdapterService$SyncAdapter syncAdapter;

  /**
   * The adapter is created on the first bind and then reused, so every later bind gets the same
   * binder.
   */
  @Override
  public final IBinder onBind(Intent intent) {
    if (syncAdapter == null) {
      syncAdapter = new SyncAdapterService$SyncAdapter(this);
    }
    return syncAdapter.getSyncAdapterBinder();
  }
}
