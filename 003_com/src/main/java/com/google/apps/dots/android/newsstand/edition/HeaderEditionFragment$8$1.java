/*
 * A refresh task that never fetches: each call to getFreshData returns the same list handed to the
 * constructor, so the task's fresh data is always that preloaded list.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;

import java.util.List;

final class HeaderEditionFragment$8$1 extends AsyncTokenRefreshTask {
    final List preloadData;

    public HeaderEditionFragment$8$1(Account account, DataList dataList, Queue queue, List list) {
        super(account, dataList, queue);
        this.preloadData = list;
    }

    @Override
    protected final List getFreshData() {
        return this.preloadData;
    }
}
