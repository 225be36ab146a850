/*
 * Runs each sync intent through the injected SyncerServiceDelegate and keeps the futures of
 * unfinished syncs in pendingSyncs. A listener drops each future once it completes, and onDestroy
 * cancels any still pending. onCreate must run before handleIntent, since it creates both the
 * delegate reference and the set.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.service.AsyncService;
import com.google.common.util.concurrent.ListenableFuture;

public class SyncerService extends AsyncService {

  private SyncerServiceDelegate syncerServiceDelegate;
  public Set<ListenableFuture> pendingSyncs;

  @Override
  protected final ListenableFuture handleIntent(final Intent intent) {
    final ListenableFuture sync = syncerServiceDelegate.handleIntent(intent);

    pendingSyncs.add(sync);

    // A finished sync leaves the set, on the main thread that onDestroy runs on.
    Async.addListener(sync, () -> pendingSyncs.remove(sync), AsyncUtil.mainThreadExecutor());

    return sync;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    syncerServiceDelegate = NSInject.get(SyncerServiceDelegate.class);
    pendingSyncs = new HashSet<>();
  }

  @Override
  public final void onDestroy() {
    for (ListenableFuture future : pendingSyncs) {
      // cancel(false) asks each sync to stop without interrupting a thread already running it.
      future.cancel(false);
    }
    pendingSyncs.clear();
    super.onDestroy();
  }
}
