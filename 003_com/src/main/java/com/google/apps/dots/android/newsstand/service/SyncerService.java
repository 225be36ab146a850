package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

import unnamed.AsyncIntentService;
import unnamed.Injector;
import unnamed.SyncCallback;
import unnamed.SyncComponent;
import unnamed.SyncExecutors;
import unnamed.anvo;
import unnamed.anwe;

public class SyncerService extends AsyncIntentService {

  private SyncComponent syncComponent;
  /**
   * Holds the syncs started by handleIntent. onDestroy cancels every one still held here.
   */
  public Set<anwe> pendingSyncs;

  @Override
  protected final anwe handleIntent(final Intent intent) {
    anwe sync = syncComponent.createSync(intent);

    pendingSyncs.add(sync);

    anvo.p(sync, new SyncCallback(this, sync), SyncExecutors.BACKGROUND);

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
    syncComponent = Injector.get(SyncComponent.class);
    pendingSyncs = new HashSet<>();
  }

  @Override
  public final void onDestroy() {
    // Every tracked sync is cancelled before the service goes away, and then the set is emptied.
    for (anwe future : pendingSyncs) {
      future.cancel(false);
    }
    pendingSyncs.clear();
    super.onDestroy();
  }
}
