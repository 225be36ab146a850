package com.google.apps.dots.android.newsstand.preference.denylist;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.async.Queues;

/**
 * Watches the combined denylist list of a simulator: each change refreshes the simulator's
 * denylist item keys on the cpu queue, never on the main thread.
 */
public final class LocalDenylistObserver extends DataObserver {
  public final LocalDenylistSimulator simulator;

  public LocalDenylistObserver(LocalDenylistSimulator simulator) {
    this.simulator = simulator;
  }

  @Override
  public void onDataChanged(DataChange dataChange) {
    Queues.cpu().execute(new LocalDenylistObserverRefreshTask(this));
  }
}
