package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.app.JobIntentService;

public class SyncerJobIntentService extends JobIntentService {

  public static final int JOB_ID = 0;

  /**
   * Every intent starts a sync through the syncer service's delegate; the work runs on the job's
   * background thread, which waits for the sync to end.
   */
  @Override
  protected final void onHandleWork(Intent intent) {
    ListenableFuture sync = NSInject.get(SyncerServiceDelegate.class).handleIntent(intent);

    AsyncUtil.nullingGet(sync, false);
  }
}
