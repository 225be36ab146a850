package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

import unnamed.AsyncIntentService;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.SyncCallback;
import unnamed.SyncComponent;
import unnamed.SyncExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class SyncerService extends AsyncIntentService {

  private SyncComponent syncComponent;
  /**
   * Holds the syncs started by handleIntent. onDestroy cancels every one still held here.
   */
  public Set<ListenableFuture> pendingSyncs;

  @Override
  protected final ListenableFuture handleIntent(final Intent intent) {
    ListenableFuture sync = syncComponent.createSync(intent);

    pendingSyncs.add(sync);

    Futures.addCallback(sync, new SyncCallback(this, sync), SyncExecutors.BACKGROUND);

    return sync;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // Both fields are set only here, so handleIntent depends on onCreate having already run.
    syncComponent = NSInject.get(SyncComponent.class);
    pendingSyncs = new HashSet<>();
  }

  @Override
  public final void onDestroy() {
    // Every tracked sync is cancelled before the service goes away, and then the set is emptied.
    for (ListenableFuture future : pendingSyncs) {
      future.cancel(false);
    }
    pendingSyncs.clear();
    super.onDestroy();
  }
}
