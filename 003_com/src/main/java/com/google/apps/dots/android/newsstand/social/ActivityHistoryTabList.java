/*
 * Supplies the tab rows for the activity history pager as a DataList keyed by tab type. The
 * constructor fills the list at once from the static builder, so it has a row before any refresh
 * runs. Refreshes use an ActivityHistoryTabList$1 task built with the account and this list and
 * run on the CPU queue.
 */
package com.google.apps.dots.android.newsstand.social;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Contains the data for the pages in the {@link ActivityHistoryFragment} pager.
 */
public final class ActivityHistoryTabList extends DataList implements DataSource {
    public static final Data$Key DK_TAB_TYPE = new Data$Key(R.id.ActivityHistoryTabList_tabType);
    public static final Data$Key DK_FRAGMENT_PROVIDER = new Data$Key(R.id.ActivityHistoryTabList_fragmentProvider);
    public static final Data$Key DK_TAB_TITLE = new Data$Key(R.id.ActivityHistoryTabList_tabTitle);
    /**
     * Kept only to hand to each refresh task built in makeRefreshTask.
     */
    private final Account account;

    public ActivityHistoryTabList(Account account) {
        super(DK_TAB_TYPE);
        this.account = account;
        // Seeds the list right away with the same rows the builder gives, keyed by DK_TAB_TYPE.
        // AFFECTS_PRIMARY_KEY marks the change as touching the row keys.
        update(new Snapshot(DK_TAB_TYPE, buildActivityHistoryTabListData$ar$ds()), DataChange.AFFECTS_PRIMARY_KEY);
    }

    /**
     * Builds exactly one row: tab type 0, a new tab provider and the notifications string from the
     * app context's resources. Each call makes a fresh list and a fresh provider.
     */
    public static final List buildActivityHistoryTabListData$ar$ds() {
        List newArrayListWithExpectedSize = Lists.newArrayListWithExpectedSize(1);
        Data data = new Data();
        data.put(DK_TAB_TYPE, Integer.valueOf(0));
        data.put(DK_FRAGMENT_PROVIDER, new ActivityHistoryTabList$ActivityHistoryTabProvider());
        data.put(DK_TAB_TITLE, NSDepend.appContext().getResources().getString(R.string.notifications));
        newArrayListWithExpectedSize.add(data);
        return newArrayListWithExpectedSize;
    }

    @Override
    protected final RefreshTask makeRefreshTask(int i) {
        // The task is queued on the shared CPU queue, not on a dedicated one.
        Queue queue = Queues.cpu();
        return new ActivityHistoryTabList$1(this, this.account, this, queue);
    }
}
