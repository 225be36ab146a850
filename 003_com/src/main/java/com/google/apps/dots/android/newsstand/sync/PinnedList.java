package com.google.apps.dots.android.newsstand.sync;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's pinned (downloaded) editions, one row per edition keyed by the edition: the
 * edition, when its last sync started and ended, whether it failed, and the running sync's
 * progress (0 to 1). Rows are read from the pinner's items, again on each invalidation.
 */
public final class PinnedList extends DataList implements DataSource {
  public static final int DK_EDITION = R.id.PinnedList_edition;
  public static final int DK_LAST_SYNC_STARTED = R.id.PinnedList_lastSyncStarted;
  public static final int DK_LAST_SYNCED = R.id.PinnedList_lastSynced;
  public static final int DK_SYNC_FAILED = R.id.PinnedList_syncFailed;
  public static final int DK_SYNC_PROGRESS = R.id.PinnedList_syncProgress;

  private final Account account;

  public PinnedList(Account account) {
    super(DK_EDITION);
    this.account = account;
    setItems(pinnedRows());
  }

  @Override
  public void invalidateData(boolean freshen, int refreshPriority) {
    setItems(pinnedRows());
  }

  /** A row per pinned item: its edition, and its last sync time when it has synced. */
  private List<Data> pinnedRows() {
    List<Data> rows = new ArrayList<>();
    for (Object item : NSInject.get(Pinner.class).getAllPinnedItems(account)) {
      DotsClient$Pinned$PinnedItem pinnedItem = (DotsClient$Pinned$PinnedItem) item;
      Data row = new Data();
      row.put(DK_EDITION, Edition.fromProto(pinnedItem.getEdition()));
      if (pinnedItem.getLastSynced() > 0) {
        row.put(DK_LAST_SYNCED, Long.valueOf(pinnedItem.getLastSynced()));
      }
      rows.add(row);
    }
    return rows;
  }
}
