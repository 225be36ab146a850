package com.google.apps.dots.android.newsstand.sync;

import com.google.android.apps.magazines.R;

/**
 * The keys of a pinned (downloaded) edition's row in the pinned editions list: the edition, when
 * its last sync started and ended, whether it failed, and the running sync's progress (0 to 1).
 */
public final class PinnedList {
  private PinnedList() {}

  public static final int DK_EDITION = R.id.PinnedList_edition;
  public static final int DK_LAST_SYNC_STARTED = R.id.PinnedList_lastSyncStarted;
  public static final int DK_LAST_SYNCED = R.id.PinnedList_lastSynced;
  public static final int DK_SYNC_FAILED = R.id.PinnedList_syncFailed;
  public static final int DK_SYNC_PROGRESS = R.id.PinnedList_syncProgress;
}
