/*
 * Collects sync-state changes in one update object, filled through the chained setter before the
 * node runs. When the node syncs itself it hands that object to the sync manager, then carries on
 * as a plain base node.
 */
package com.google.apps.dots.android.app.sync;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.sync.BaseSyncNode;
import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.sync.SyncNode;
import com.google.apps.dots.android.dotslib.util.SyncManager;

/** Sync node that applies a change to the global sync state when it runs. */
public class UpdateSyncState extends BaseSyncNode {
  private final SyncManager.GlobalSyncStateUpdate update = new SyncManager.GlobalSyncStateUpdate();

  public UpdateSyncState setPendingSync(SyncManager.PendingSync pendingSync) {
    update.setPendingSync(pendingSync);
    return this;
  }

  @Override
  protected SyncNode syncSelf() throws SyncException {
    DotsDepend.syncManager().updateGlobalSyncState(update);
    return super.syncSelf();
  }
}
