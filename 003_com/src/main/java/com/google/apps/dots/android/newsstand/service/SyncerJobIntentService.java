package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.SyncComponent;
import unnamed.SyncExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.app.JobIntentService;

public class SyncerJobIntentService extends JobIntentService {

  public static final int JOB_ID = 0;

  /**
   * Every intent builds a fresh sync from SyncComponent and hands it to SyncExecutors.runSync.
   */
  @Override
  protected final void c(Intent intent) {
    SyncComponent syncComponent = NSInject.get(SyncComponent.class);
    ListenableFuture sync = syncComponent.createSync(intent);

    SyncExecutors.runSync(sync, false, 0L, null);
  }
}
