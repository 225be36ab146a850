package unnamed;

import android.accounts.Account;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.social.ActivityHistoryTabList;

import java.util.List;

/**
 * The activity history pager's tabs, keyed by tab type: the rows ActivityHistoryTabList builds,
 * seeded at once so the pager has its pages before any refresh.
 */
public final class ActivityHistoryTabState extends DataList {
  /** The tab shown first: the notifications tab, type 0. */
  public static final int DEFAULT = 0;

  private final Account account;

  public ActivityHistoryTabState(Account account) {
    super(ActivityHistoryTabList.DK_TAB_TYPE);
    this.account = account;
    update(new Snapshot(ActivityHistoryTabList.DK_TAB_TYPE,
        ActivityHistoryTabList.buildActivityHistoryTabListData$ar$ds()),
        DataChange.AFFECTS_PRIMARY_KEY);
  }

  @Override
  protected final RefreshTask makeRefreshTask(int flags) {
    return new RefreshTask(this, Queues.cpu()) {
      @Override
      protected List getFreshData() {
        return ActivityHistoryTabList.buildActivityHistoryTabListData$ar$ds();
      }
    };
  }
}
