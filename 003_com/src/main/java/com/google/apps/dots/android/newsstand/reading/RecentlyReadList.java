package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$RecentlyRead$RecentlyReadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's recently read editions, one row per edition keyed by the edition: the edition and
 * when it was last read. Rows are read from the recently read helper, again on each invalidation.
 */
public final class RecentlyReadList extends DataList {
  public static final int DK_EDITION = R.id.RecentlyReadList_edition;
  public static final int DK_LAST_READ = R.id.RecentlyReadList_lastRead;

  private final Account account;

  public RecentlyReadList(Account account) {
    super(DK_EDITION);
    this.account = account;
    setItems(recentlyReadRows());
  }

  @Override
  public void invalidateData(boolean freshen, int refreshPriority) {
    setItems(recentlyReadRows());
  }

  private List<Data> recentlyReadRows() {
    List<Data> rows = new ArrayList<>();
    for (DotsClient$RecentlyRead$RecentlyReadItem item : NSInject.get(RecentlyReadHelper.class)
        .loadRecentlyRead(account).item_) {
      Data row = new Data();
      row.put(DK_EDITION, Edition.fromProto(item.getEdition()));
      row.put(DK_LAST_READ, Long.valueOf(item.lastRead_));
      rows.add(row);
    }
    return rows;
  }
}
