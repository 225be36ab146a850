package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;

import unnamed.Injector;
import unnamed.SyncComponent;
import unnamed.SyncExecutors;
import unnamed.anwe;
import unnamed.ibr;

public class SyncerJobIntentService extends ibr {

  public static final int JOB_ID = 0;

  /**
   * Every intent builds a fresh sync from SyncComponent and hands it to SyncExecutors.runSync.
   */
  @Override
  protected final void c(Intent intent) {
    SyncComponent syncComponent = Injector.get(SyncComponent.class);
    anwe sync = syncComponent.createSync(intent);

    SyncExecutors.runSync(sync, false, 0L, null);
  }
}
